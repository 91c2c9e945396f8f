/*
 * Binds the fragment_keyboard_test layout: a test text field, a card for a native ad and a shimmer
 * view under a ConstraintLayout root. inflate loads it, and bind looks the three views up in that
 * order. bind returns a binding only when all are present and otherwise throws with the missing
 * id's resource name.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentKeyboardTestBinding implements ViewBinding {

    public final EditText etTestKeyboard;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView nativeAdContainer;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order is root, text field, card, shimmer, which differs from the field order above.
     */
    public FragmentKeyboardTestBinding(ConstraintLayout constraintLayout, EditText editText,CardView cardView,ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = constraintLayout;
        this.etTestKeyboard = editText;
        this.nativeAdContainer = cardView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentKeyboardTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentKeyboardTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the fragment root for bind.
        View root = inflater.inflate(R.layout.fragment_keyboard_test, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentKeyboardTestBinding bind(View rootView) {
        int id = R.id.etTestKeyboard;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            // Looked up under the id native_ad_container, whose spelling differs from the field
            // name nativeAdContainer.
            id = R.id.native_ad_container;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.shimmerLayout;
                ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                // A root of another class fails this cast with ClassCastException.
                if (shimmerLayout != null) return new FragmentKeyboardTestBinding((ConstraintLayout) rootView, editText, cardView, shimmerLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
