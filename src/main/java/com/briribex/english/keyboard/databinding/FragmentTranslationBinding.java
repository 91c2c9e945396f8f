/*
 * View binding for the translation menu layout, built in two steps. bind resolves the ten child
 * views by id and passes them to the public constructor, which only stores them. inflate creates
 * the tree from fragment_translation and hands its root to bind. The root must be a LinearLayout,
 * and every id must exist, or this class's private find throws.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The translation menu: its six tiles, the native ad card and the collapsible banner container.
 */
public final class FragmentTranslationBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final FrameLayout adViewContainer;
    public final ShimmerFrameLayout shimmerLayoutBanner;
    public final CardView nativeAdContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout clTextTranslation;
    public final ConstraintLayout clVoiceTranslation;
    public final ConstraintLayout clConversation;
    public final ConstraintLayout clHistory;
    public final ConstraintLayout clFavourite;
    public final ConstraintLayout clTextToAudioFile;

    /**
     * No lookup or null check runs here, so callers other than bind must supply every view
     * themselves.
     */
    public FragmentTranslationBinding(LinearLayout rootView, FrameLayout adViewContainer, ShimmerFrameLayout shimmerLayoutBanner, CardView nativeAdContainer, ShimmerFrameLayout shimmerLayout, ConstraintLayout clTextTranslation, ConstraintLayout clVoiceTranslation, ConstraintLayout clConversation, ConstraintLayout clHistory, ConstraintLayout clFavourite, ConstraintLayout clTextToAudioFile) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.shimmerLayoutBanner = shimmerLayoutBanner;
        this.nativeAdContainer = nativeAdContainer;
        this.shimmerLayout = shimmerLayout;
        this.clTextTranslation = clTextTranslation;
        this.clVoiceTranslation = clVoiceTranslation;
        this.clConversation = clConversation;
        this.clHistory = clHistory;
        this.clFavourite = clFavourite;
        this.clTextToAudioFile = clTextToAudioFile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTranslationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTranslationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_translation, parent, false);
        // Inflated detached and attached afterwards only on request, so a true attachToParent
        // needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentTranslationBinding bind(View rootView) {
        // Arguments are evaluated left to right: the LinearLayout cast first, then the lookups in
        // field order. The first missing id in that order is the one named in the exception.
        return new FragmentTranslationBinding((LinearLayout) rootView,
                find(rootView, R.id.adViewContainer),
                find(rootView, R.id.shimmerLayoutBanner),
                find(rootView, R.id.nativeAdContainer),
                find(rootView, R.id.shimmerLayout),
                find(rootView, R.id.clTextTranslation),
                find(rootView, R.id.clVoiceTranslation),
                find(rootView, R.id.clConversation),
                find(rootView, R.id.clHistory),
                find(rootView, R.id.clFavourite),
                find(rootView, R.id.clTextToAudioFile));
    }

    /**
     * A null from findChildViewById becomes a NullPointerException naming the resource. So a
     * layout lacking any of the ten ids fails at bind time instead of when that field is first
     * used.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return view;
    }
}
