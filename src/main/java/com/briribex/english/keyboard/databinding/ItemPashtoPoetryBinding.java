/*
 * Binds one item_pashto_poetry row. Unlike most bindings here, the lookups happen in the
 * constructor rather than in bind. bind only casts the root to LinearLayout, and the constructor
 * fills the text and five icons through FragmentHomeBinding.find.
 */
package com.briribex.english.keyboard.databinding;

import static com.briribex.english.keyboard.databinding.FragmentHomeBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;

public final class ItemPashtoPoetryBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView tvPoetry;
    /**
     * Five icons declared on one line; each is final and set only in the constructor.
     */
    public final ImageView ivCopy, ivShare, ivWhatsApp, ivMessenger, ivTwitter;

    /**
     * One poem row: its text and the five action icons, looked up by id in item_pashto_poetry.
     */
    public ItemPashtoPoetryBinding(LinearLayout rootView) {
        // Fields are set in declaration order, so the text lookup runs first, then the five icons
        // in the order they are declared.
        this.rootView = rootView;
        this.tvPoetry = find(rootView, R.id.tvPoetry);
        this.ivCopy = find(rootView, R.id.ivCopy);
        this.ivShare = find(rootView, R.id.ivShare);
        this.ivWhatsApp = find(rootView, R.id.ivWhatsApp);
        this.ivMessenger = find(rootView, R.id.ivMessenger);
        this.ivTwitter = find(rootView, R.id.ivTwitter);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPashtoPoetryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pashto_poetry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPashtoPoetryBinding bind(View rootView) {
        // A root that isn't a LinearLayout fails the cast before any lookup.
        return new ItemPashtoPoetryBinding((LinearLayout) rootView);
    }
}
