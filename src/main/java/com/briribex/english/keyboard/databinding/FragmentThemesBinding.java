/*
 * Binds the fragment_themes layout, keeping a native ad card and a shimmer view under a
 * ConstraintLayout root. bind checks three ids in order, composeView, native_ad_container and
 * shimmerLayout, and builds the binding only when all are present. composeView must exist but
 * isn't kept.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentThemesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Filled from the id native_ad_container.
     */
    public final CardView cardView;

    /**
     * Parameters are root, card, then shimmer. The stored references are final and set only here.
     */
    public FragmentThemesBinding(ConstraintLayout constraintLayout, CardView cardView, ShimmerFrameLayout shimmerLayout) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentThemesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThemesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's root for bind.
        View root = inflater.inflate(R.layout.fragment_themes, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentThemesBinding bind(View rootView) {
        int id = R.id.composeView;
        // Presence check only. For example, if composeView is absent, id still equals
        // R.id.composeView and the throw below names it, without looking for the card or the
        // shimmer.
        if (ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.native_ad_container;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.shimmerLayout;
                ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                // A root of another class fails this cast with ClassCastException.
                if (shimmerLayout != null) return new FragmentThemesBinding((ConstraintLayout) rootView, cardView, shimmerLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
