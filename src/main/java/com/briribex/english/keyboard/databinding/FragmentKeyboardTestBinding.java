package com.briribex.english.keyboard.databinding;

import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentKeyboardTestBinding implements ViewBinding {

    public final EditText keyboardEditText;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments run root, edit text, card, shimmer. Each is stored in its matching final field, so
     * references stay fixed after construction.
     */
    public FragmentKeyboardTestBinding(ConstraintLayout constraintLayout, EditText editText,CardView cardView,ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = constraintLayout;
        this.keyboardEditText = editText;
        this.cardView = cardView;
        this.shimmerLayout = shimmerLayout;
    }
}
