/*
 * Binds the activity_navigation layout. inflate loads it, and bind finds the toolbar child by id
 * and wraps it in its own MainToolbarBinding. The result exposes the root and that nested binding.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;

/**
 * Holds the root layout given to the constructor and the included toolbar.
 */
public final class ActivityNavigationBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final MainToolbarBinding mainToolbar;

    public ActivityNavigationBinding(ConstraintLayout constraintLayout, MainToolbarBinding mainToolbar) {
        this.rootLayout = constraintLayout;
        this.mainToolbar = mainToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs,
        // while the parent still supplies layout params. Attaching is done by hand on the next
        // line.
        View root = inflater.inflate(R.layout.activity_navigation, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityNavigationBinding bind(View rootView) {
        int id = R.id.mainToolbar;
        View mainToolbar = ViewBindings.findChildViewById(rootView, id);
        if (mainToolbar != null) return new ActivityNavigationBinding((ConstraintLayout) rootView, MainToolbarBinding.bind(mainToolbar));
        // Reached only when the toolbar is absent; the message names the resource that was looked
        // up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
