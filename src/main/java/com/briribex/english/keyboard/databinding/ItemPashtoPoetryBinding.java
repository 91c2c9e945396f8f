package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemPashtoPoetryBinding implements ViewBinding {

    public ItemPashtoPoetryBinding() {
    }
}
