package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; instances carry no state and take no arguments.
 */
public final class NativeAdmobLargeNormalBinding implements ViewBinding {

    public NativeAdmobLargeNormalBinding() {
    }

    /** Binds no view, so it has no root. */
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
