package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; an instance holds nothing and needs no arguments.
 */
public final class NativeAdmobMediaLeftSideBinding implements ViewBinding {

    public NativeAdmobMediaLeftSideBinding() {
    }

    /** Binds no view, so it has no root. */
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
