/*
 * Binds the activity_sotstart layout, which holds an icon, a banner container, a banner area and a
 * shimmer view under a ConstraintLayout root. inflate loads the layout and hands its root to bind.
 * bind looks the four children up one by one and builds the binding only when all are found.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySotstartBinding implements ViewBinding{

    public final ImageView ivIcon;
    public final FrameLayout bannerAd;
    public final View bannerLayout;
    public final ConstraintLayout rootLayout;
    public final ShimmerFrameLayout bannerShimmerLayout;

    /**
     * Arguments run root, banner container, banner area, icon, shimmer. bannerLayout accepts any View, so a misplaced
     * argument still compiles.
     */
    public ActivitySotstartBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout,View overlayView,ImageView logoImage, ShimmerFrameLayout bannerShimmerLayout) {
        this.rootLayout = constraintLayout;
        this.bannerAd = frameLayout;
        this.bannerLayout = overlayView;
        this.ivIcon = logoImage;
        this.bannerShimmerLayout = bannerShimmerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivitySotstartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySotstartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself for bind; the parent is only
        // used for layout params until the optional addView.
        View root = inflater.inflate(R.layout.activity_sotstart, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivitySotstartBinding bind(View rootView) {
        // id is overwritten before each lookup, so when the chain stops it still holds the id that
        // came back null. For example, a missing ivIcon leaves id at R.id.ivIcon, and the thrown
        // message names that resource.
        int id = R.id.bannerAd;
        FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
        if (bannerAd != null) {
            id = R.id.bannerLayout;
            View bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout != null) {
                id = R.id.ivIcon;
                ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.bannerShimmerLayout;
                    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
                    // The root is cast to ConstraintLayout; a root of a different type throws
                    // ClassCastException instead of the missing-view error.
                    if (shimmer != null) return new ActivitySotstartBinding((ConstraintLayout) rootView, bannerAd, bannerLayout, ivIcon, shimmer);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
