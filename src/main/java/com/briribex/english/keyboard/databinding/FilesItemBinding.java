/*
 * Binds the files_item layout. inflate loads it, and bind requires the file name text and the more
 * icon under a LinearLayout root, throwing a NullPointerException that names the first id it can't
 * find.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;

/**
 * The row of the saved audio files list: name and more button.
 */
public final class FilesItemBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView tvAudioFiles;
    public final ImageView ivMore;

    public FilesItemBinding(LinearLayout rootView, TextView tvAudioFiles, ImageView ivMore) {
        this.rootView = rootView;
        this.tvAudioFiles = tvAudioFiles;
        this.ivMore = ivMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so inflate returns the row's own root for bind. The flag is
        // honoured on the next line, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.files_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FilesItemBinding bind(View rootView) {
        // The name is looked up before the icon. id always holds the id of the last lookup, so the
        // thrown message names the missing one.
        int id = R.id.tvAudioFiles;
        TextView tvAudioFiles = ViewBindings.findChildViewById(rootView, id);
        if (tvAudioFiles != null) {
            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore != null) return new FilesItemBinding((LinearLayout) rootView, tvAudioFiles, ivMore);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
