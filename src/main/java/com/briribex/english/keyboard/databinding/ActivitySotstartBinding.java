package com.briribex.english.keyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySotstartBinding implements ViewBinding{

    public final ImageView logoImage;
    public final FrameLayout frameLayout2;
    public final View overlayView;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments run root, frame, overlay, logo. overlayView accepts any View, so a misplaced
     * argument still compiles.
     */
    public ActivitySotstartBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout,View overlayView,ImageView logoImage) {
        this.rootLayout = constraintLayout;
        this.frameLayout2 = frameLayout;
        this.overlayView = overlayView;
        this.logoImage = logoImage;
    }
}
