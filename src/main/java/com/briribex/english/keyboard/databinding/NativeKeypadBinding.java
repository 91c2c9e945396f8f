package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; constructing one binds nothing and takes no arguments.
 */
public final class NativeKeypadBinding implements ViewBinding {

    public NativeKeypadBinding() {
    }

    /** Binds no view, so it has no root. */
    @Override
    public android.view.View getRoot() {
        return null;
    }
}
