/*
 * View binding for the walkthrough layout. bind finds the ViewPager2 by id under a given root, and
 * both inflate overloads inflate the layout and then route through bind. The root must be a
 * FrameLayout and the pager must exist, or bind throws.
 */
package com.veldenia.mediation.library.sotadlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldenia.mediation.library.sotadlib.R;

/**
 * The walkthrough screen: one pager.
 */
public final class ActivityWalkThroughConfigBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final ViewPager2 viewPager;

    public ActivityWalkThroughConfigBinding(FrameLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWalkThroughConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWalkThroughConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand still lets the parent supply layout params;
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_walk_through_config, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityWalkThroughConfigBinding bind(View rootView) {
        int id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) return new ActivityWalkThroughConfigBinding((FrameLayout) rootView, viewPager);
        // A missing pager throws NullPointerException naming the resource of the id that was
        // looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
