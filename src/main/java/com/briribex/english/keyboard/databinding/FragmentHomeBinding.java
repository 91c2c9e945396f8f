/*
 * View binding for the home screen layout: a banner container and its shimmer, a native ad card
 * and its shimmer, and ten feature tiles. inflate and bind pass the root to the private
 * constructor, which resolves every child by id through find. find is package-visible and other
 * bindings in this package import it, so a change to its behaviour applies to them as well.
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

public final class FragmentHomeBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final FrameLayout adViewContainer;
    public final ShimmerFrameLayout shimmerLayoutBanner;
    public final CardView nativeAdContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout clThemes, clDailyStatus, clEditor, clStickers, clTextResize, clDictionary,
            clTranslation, clSettings, clTextReverse, clDisable;

    /**
     * Every view is looked up by its id in fragment_home; a missing one throws, naming its id.
     */
    private FragmentHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.adViewContainer = find(rootView, R.id.adViewContainer);
        this.shimmerLayoutBanner = find(rootView, R.id.shimmerLayoutBanner);
        this.nativeAdContainer = find(rootView, R.id.nativeAdContainer);
        this.shimmerLayout = find(rootView, R.id.shimmerLayout);
        this.clThemes = find(rootView, R.id.clThemes);
        this.clDailyStatus = find(rootView, R.id.clDailyStatus);
        this.clEditor = find(rootView, R.id.clEditor);
        this.clStickers = find(rootView, R.id.clStickers);
        this.clTextResize = find(rootView, R.id.clTextResize);
        this.clDictionary = find(rootView, R.id.clDictionary);
        this.clTranslation = find(rootView, R.id.clTranslation);
        this.clSettings = find(rootView, R.id.clSettings);
        this.clTextReverse = find(rootView, R.id.clTextReverse);
        this.clDisable = find(rootView, R.id.clDisable);
    }

    /**
     * findChildViewById searches the root's descendants. A null result becomes a
     * NullPointerException carrying the resource name, so a layout missing any id fails at bind
     * time rather than at first use. T is inferred from the receiving field, so a view of another
     * class throws ClassCastException at that assignment.
     */
    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        return new FragmentHomeBinding((LinearLayout) rootView);
    }
}
