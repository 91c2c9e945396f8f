/*
 * Binds the emoji_sticker_picker layout. inflate loads it, and bind resolves the two lists, the
 * pack name text and the download button through find, which either returns the typed view or
 * throws. The binding is built only after every lookup succeeds.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;

/**
 * The sticker picker: a tray of pack icons, the pack's name and download button, and a grid of
 * its stickers.
 */
public final class EmojiStickerPickerBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RecyclerView rvStickerTray;
    public final TextView tvPackName;
    public final AppCompatButton btnDownload;
    public final RecyclerView rvStickers;

    public EmojiStickerPickerBinding(LinearLayout rootView, RecyclerView rvStickerTray, TextView tvPackName, AppCompatButton btnDownload, RecyclerView rvStickers) {
        this.rootView = rootView;
        this.rvStickerTray = rvStickerTray;
        this.tvPackName = tvPackName;
        this.btnDownload = btnDownload;
        this.rvStickers = rvStickers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static EmojiStickerPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmojiStickerPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.emoji_sticker_picker, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static EmojiStickerPickerBinding bind(View rootView) {
        // Arguments are evaluated left to right, so the root cast runs first, then the lookups run
        // tray, name, button, grid, and the first missing one raises the error.
        return new EmojiStickerPickerBinding((LinearLayout) rootView,
                find(rootView, R.id.rvStickerTray),
                find(rootView, R.id.tvPackName),
                find(rootView, R.id.btnDownload),
                find(rootView, R.id.rvStickers));
    }

    /**
     * T is inferred from the constructor parameter at each call site. A view of another class
     * under that id fails with a ClassCastException at the call site rather than with the
     * missing-view message.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return view;
    }
}
