package com.briribex.english.keyboard.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentThemesApplyBinding implements ViewBinding {

    public final AppCompatTextView titleTextView;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;

    /**
     * Parameters run root, card, shimmer, title. The text view comes last here, though it is
     * declared first among the fields.
     */
    public FragmentThemesApplyBinding(ConstraintLayout constraintLayout, CardView cardView,ShimmerFrameLayout shimmerLayout,AppCompatTextView titleTextView) {
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
        this.titleTextView = titleTextView;
    }
}
