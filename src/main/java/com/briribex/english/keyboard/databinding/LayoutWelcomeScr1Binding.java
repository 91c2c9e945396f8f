/*
 * Wraps the inflated layout_welcome_scr_1 root without looking up any child, so no missing view
 * can make it throw.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;

/**
 * Declares no views; an instance holds only its root (the code finds the views by id).
 */
public final class LayoutWelcomeScr1Binding implements ViewBinding {

    /**
     * Typed as plain View, so any root class is accepted.
     */
    private final View rootView;

    public LayoutWelcomeScr1Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutWelcomeScr1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no bind step; the root is wrapped directly, and a true flag requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_welcome_scr_1, parent, false);
        if (attachToParent) parent.addView(root);
        return new LayoutWelcomeScr1Binding(root);
    }
}
