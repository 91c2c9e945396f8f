package com.briribex.english.keyboard.databinding;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentSettingsBinding implements ViewBinding {

    public final ShimmerFrameLayout firstShimmerLayout;
    public final ShimmerFrameLayout secondShimmerLayout;
    public final CardView cardView;
    public final FrameLayout frameLayout;

    /**
     * Both shimmer parameters share a type, so swapping firstShimmerLayout and secondShimmerLayout
     * still compiles. Keep this parameter order at every call.
     */
    public FragmentSettingsBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout,CardView cardView,ShimmerFrameLayout firstShimmerLayout,ShimmerFrameLayout secondShimmerLayout) {
        this.frameLayout = frameLayout;
        this.cardView = cardView;
        this.firstShimmerLayout = firstShimmerLayout;
        this.secondShimmerLayout = secondShimmerLayout;
    }
}
