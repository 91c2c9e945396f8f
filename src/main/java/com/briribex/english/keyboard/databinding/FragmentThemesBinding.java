package com.briribex.english.keyboard.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentThemesBinding implements ViewBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;

    /**
     * Parameters are root, card, then shimmer. Both stored references are final and set only here.
     */
    public FragmentThemesBinding(ConstraintLayout constraintLayout, CardView cardView, ShimmerFrameLayout shimmerLayout) {
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
    }
}
