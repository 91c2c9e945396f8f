/*
 * Binds the fragment_pashto_poetry_details layout, keeping its ConstraintLayout root, a native ad
 * card and a shimmer view. inflate loads the layout without attaching, adds it to the parent only
 * when asked, and passes the root to bind. bind resolves the two children through
 * FragmentHomeBinding.find.
 */
package com.briribex.english.keyboard.databinding;

import static com.briribex.english.keyboard.databinding.FragmentHomeBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPashtoPoetryDetailsBinding implements ViewBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final CardView nativeAdContainer;
    public final ConstraintLayout rootLayout;

    public FragmentPashtoPoetryDetailsBinding(ConstraintLayout constraintLayout, CardView cardView,ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = constraintLayout;
        this.nativeAdContainer = cardView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static FragmentPashtoPoetryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pashto_poetry_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPashtoPoetryDetailsBinding bind(View rootView) {
        // Left-to-right evaluation casts the root before looking up the card and then the shimmer,
        // so a root of another class fails with ClassCastException before any lookup.
        return new FragmentPashtoPoetryDetailsBinding((ConstraintLayout) rootView, find(rootView, R.id.nativeAdContainer), find(rootView, R.id.shimmerLayout));
    }
}
