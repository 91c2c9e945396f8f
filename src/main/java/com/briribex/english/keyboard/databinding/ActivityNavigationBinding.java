package com.briribex.english.keyboard.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference, the root layout given to the constructor.
 */
public final class ActivityNavigationBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public ActivityNavigationBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }
}
