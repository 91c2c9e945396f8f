package com.briribex.english.keyboard.databinding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPashtoPoetryBinding implements ViewBinding {

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments run root, card, recycler, shimmer, which differs from the field order above. All
     * four references are final once constructed.
     */
    public FragmentPashtoPoetryBinding(ConstraintLayout constraintLayout, CardView cardView,RecyclerView recyclerView,ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = constraintLayout;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
