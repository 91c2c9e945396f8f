/*
 * Binds one item_sticker cell, a FrameLayout root holding two AppCompatImageViews. inflate loads
 * the cell and gives its root to bind. bind finds stickerImage and then stickerIconImage and
 * builds the binding only when both exist, otherwise throwing with the missing id's resource name.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;

public final class ItemStickerBinding implements ViewBinding {

    /**
     * Private; callers get it through getRoot, typed as FrameLayout.
     */
    private final FrameLayout rootView;

    public final AppCompatImageView stickerIconImage;

    public final AppCompatImageView stickerImage;

    /**
     * After the root, the first image becomes stickerImage and the second stickerIconImage. Both share a type,
     * so order matters.
     */
    public ItemStickerBinding(FrameLayout rootView, AppCompatImageView stickerImage, AppCompatImageView stickerIconImage) {
        this.rootView = rootView;
        this.stickerImage = stickerImage;
        this.stickerIconImage = stickerIconImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemStickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the cell root itself. Attaching comes next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_sticker, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemStickerBinding bind(View rootView) {
        // Looked up in the same order the constructor takes them. For example, when
        // stickerIconImage is missing, id holds R.id.stickerIconImage and the message names it.
        int id = R.id.stickerImage;
        AppCompatImageView stickerImage = ViewBindings.findChildViewById(rootView, id);
        if (stickerImage != null) {
            id = R.id.stickerIconImage;
            AppCompatImageView stickerIconImage = ViewBindings.findChildViewById(rootView, id);
            if (stickerIconImage != null) return new ItemStickerBinding((FrameLayout) rootView, stickerImage, stickerIconImage);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
