/*
 * Binds the fragment_pashto_poetry layout: a native ad card, a list of labels and a shimmer view
 * under a ConstraintLayout root. Unlike the bindings that call ViewBindings directly, bind fetches
 * each child through the statically imported FragmentHomeBinding.find.
 */
package com.briribex.english.keyboard.databinding;

import static com.briribex.english.keyboard.databinding.FragmentHomeBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPashtoPoetryBinding implements ViewBinding {

    public final RecyclerView rvLabels;
    public final ShimmerFrameLayout shimmerLayout;
    public final CardView nativeAdContainer;
    public final ConstraintLayout rootLayout;

    public FragmentPashtoPoetryBinding(ConstraintLayout constraintLayout, CardView cardView,RecyclerView recyclerView,ShimmerFrameLayout shimmerLayout) {
        this.rootLayout = constraintLayout;
        this.nativeAdContainer = cardView;
        this.rvLabels = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Only the three-argument inflate exists here. Callers pass the parent and the flag
     * themselves, and a true flag requires a non-null parent.
     */
    public static FragmentPashtoPoetryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pashto_poetry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPashtoPoetryBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the cast runs first, then the card, list and
        // shimmer lookups.
        return new FragmentPashtoPoetryBinding((ConstraintLayout) rootView, find(rootView, R.id.nativeAdContainer), find(rootView, R.id.rvLabels), find(rootView, R.id.shimmerLayout));
    }
}
