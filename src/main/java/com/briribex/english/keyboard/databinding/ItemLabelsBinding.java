/*
 * Binds one item_labels row: a text and an icon under a LinearLayout root. inflate loads the row,
 * adds it to the parent only when asked, and hands the root to bind. bind fetches both children
 * through the imported FragmentHomeBinding.find.
 */
package com.briribex.english.keyboard.databinding;

import static com.briribex.english.keyboard.databinding.FragmentHomeBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;

public final class ItemLabelsBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatTextView tvItem;
    public final ImageView ivIcon;

    public ItemLabelsBinding(LinearLayout rootView, AppCompatTextView tvItem, ImageView ivIcon) {
        this.rootView = rootView;
        this.tvItem = tvItem;
        this.ivIcon = ivIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLabelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_labels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLabelsBinding bind(View rootView) {
        // The root cast runs first, then the text lookup, then the icon lookup, following Java's
        // left-to-right argument order.
        return new ItemLabelsBinding((LinearLayout) rootView, find(rootView, R.id.tvItem), find(rootView, R.id.ivIcon));
    }
}
