/*
 * Binds the item_sticker_tray_linear_icon layout, whose FrameLayout root holds one tray image. The
 * code matches the grid variant and differs only in the layout it inflates. inflate hands the root
 * to bind, which builds the binding once the image is found.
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

/**
 * A sticker pack's tray icon in a linear tray.
 */
public final class ItemStickerTrayLinearIconBinding implements ViewBinding {

    private final FrameLayout rootView;
    public final AppCompatImageView trayImage;

    public ItemStickerTrayLinearIconBinding(FrameLayout rootView, AppCompatImageView trayImage) {
        this.rootView = rootView;
        this.trayImage = trayImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemStickerTrayLinearIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStickerTrayLinearIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which bind casts to FrameLayout. A true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_sticker_tray_linear_icon, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemStickerTrayLinearIconBinding bind(View rootView) {
        // With one lookup, a missing trayImage is the only way to reach the throw below.
        int id = R.id.trayImage;
        AppCompatImageView trayImage = ViewBindings.findChildViewById(rootView, id);
        if (trayImage != null) return new ItemStickerTrayLinearIconBinding((FrameLayout) rootView, trayImage);
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
