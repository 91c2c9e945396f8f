package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelsBinding implements ViewBinding {

    public ItemLabelsBinding() {
    }
}
