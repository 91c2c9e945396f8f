package com.briribex.english.keyboard.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPashtoPoetryDetailsBinding implements ViewBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;

    /**
     * Takes root, card and shimmer in that order. The three final fields cannot be reassigned
     * afterwards.
     */
    public FragmentPashtoPoetryDetailsBinding(ConstraintLayout constraintLayout, CardView cardView,ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
    }
}
