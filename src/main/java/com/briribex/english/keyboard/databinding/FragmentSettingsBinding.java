/*
 * Binds the fragment_settings layout: a frame container, a card and two shimmer views under a
 * ConstraintLayout root. inflate loads the layout and gives its root to bind, which looks the four
 * children up in a fixed order and builds the binding only when each is found. The first missing
 * one ends the chain with a NullPointerException naming its resource.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final ShimmerFrameLayout firstShimmerLayout;
    public final ShimmerFrameLayout secondShimmerLayout;
    public final CardView cardView;
    public final FrameLayout frameLayout;

    /**
     * The two shimmer parameters share a type, so swapping them compiles. bind passes first, then
     * second, to match the ids firstShimmerLayout and secondShimmerLayout.
     */
    public FragmentSettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout,CardView cardView,ShimmerFrameLayout firstShimmerLayout,ShimmerFrameLayout secondShimmerLayout) {
        this.rootView = constraintLayout;
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.firstShimmerLayout = firstShimmerLayout;
        this.secondShimmerLayout = secondShimmerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here keeps the returned view the layout root; attachment follows only on request.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, if cardView is missing, id still holds
        // R.id.cardView when the throw below runs.
        int id = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.firstShimmerLayout;
                ShimmerFrameLayout firstShimmerLayout = ViewBindings.findChildViewById(rootView, id);
                if (firstShimmerLayout != null) {
                    id = R.id.secondShimmerLayout;
                    ShimmerFrameLayout secondShimmerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (secondShimmerLayout != null) return new FragmentSettingsBinding((ConstraintLayout) rootView, frameLayout, cardView, firstShimmerLayout, secondShimmerLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
