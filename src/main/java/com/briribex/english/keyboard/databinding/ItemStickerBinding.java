package com.briribex.english.keyboard.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemStickerBinding implements ViewBinding {

    public final AppCompatImageView stickerIconImage;

    public final AppCompatImageView stickerImage;

    /**
     * The first argument becomes stickerImage and the second stickerIconImage. Both share a type,
     * so order matters.
     */
    public ItemStickerBinding(AppCompatImageView shapeableImageView, AppCompatImageView shapeableImageView2) {
        this.stickerImage = shapeableImageView;
        this.stickerIconImage = shapeableImageView2;
    }
}
