/*
 * Binds the fragment_themes_apply layout, keeping a native ad card, a shimmer view and a title
 * text under a ConstraintLayout root. bind first requires a child with id composeView, which it
 * checks but doesn't store, then finds the card, shimmer and title in that order. The binding is
 * built only when all four lookups succeed.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentThemesApplyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView tvApplyTheme;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView nativeAdContainer;

    /**
     * Argument order is root, card, shimmer, title; the title parameter is stored as tvApplyTheme.
     */
    public FragmentThemesApplyBinding(ConstraintLayout constraintLayout, CardView cardView,ShimmerFrameLayout shimmerLayout,AppCompatTextView titleTextView) {
        this.rootView = constraintLayout;
        this.nativeAdContainer = cardView;
        this.shimmerLayout = shimmerLayout;
        this.tvApplyTheme = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentThemesApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThemesApplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_themes_apply, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentThemesApplyBinding bind(View rootView) {
        int id = R.id.composeView;
        // Only presence is tested here and the found view is discarded. A layout without
        // composeView still makes bind throw, with id left at R.id.composeView so the message
        // names it.
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.native_ad_container;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.shimmerLayout;
                ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                if (shimmerLayout != null) {
                    id = R.id.tvApplyTheme;
                    AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (titleTextView != null) return new FragmentThemesApplyBinding((ConstraintLayout) rootView, cardView, shimmerLayout, titleTextView);
                }
            }
        }
        // The message names whichever id the chain stopped at, since id is updated before every
        // lookup.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
