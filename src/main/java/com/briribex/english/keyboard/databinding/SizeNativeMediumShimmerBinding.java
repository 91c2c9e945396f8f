package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; instances carry no state and take no arguments.
 */
public final class SizeNativeMediumShimmerBinding implements ViewBinding {

	public SizeNativeMediumShimmerBinding() {
	}

	/** Binds no view, so it has no root. */
	@Override
	public android.view.View getRoot() {
		return null;
	}
}
