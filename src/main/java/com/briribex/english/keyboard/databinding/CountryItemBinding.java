/*
 * Binds the country_item layout. inflate loads it, and bind requires the flag image and the name
 * text under a LinearLayout root, throwing if either is missing.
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
 * The row of the language picker: flag and name.
 */
public final class CountryItemBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final ImageView ivCountryFlag;
	public final TextView tvCountryName;

	public CountryItemBinding(LinearLayout rootView, ImageView ivCountryFlag, TextView tvCountryName) {
		this.rootView = rootView;
		this.ivCountryFlag = ivCountryFlag;
		this.tvCountryName = tvCountryName;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static CountryItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static CountryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Attach stays false here so the returned view is the row root itself; attachment, if
		// asked for, follows.
		View root = inflater.inflate(R.layout.country_item, parent, false);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	public static CountryItemBinding bind(View rootView) {
		// Lookups run flag first, then name. If the flag is absent, the name is never looked up
		// and the message names the flag's id.
		int id = R.id.ivCountryFlag;
		ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
		if (ivCountryFlag != null) {
			id = R.id.tvCountryName;
			TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
			// A root that isn't a LinearLayout fails this cast.
			if (tvCountryName != null) return new CountryItemBinding((LinearLayout) rootView, ivCountryFlag, tvCountryName);
		}
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
