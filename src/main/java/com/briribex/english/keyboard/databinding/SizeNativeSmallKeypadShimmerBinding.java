package com.briribex.english.keyboard.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views; an instance holds nothing and needs no arguments.
 */
public final class SizeNativeSmallKeypadShimmerBinding implements ViewBinding {

	public SizeNativeSmallKeypadShimmerBinding() {
	}

	/** Binds no view, so it has no root. */
	@Override
	public android.view.View getRoot() {
		return null;
	}
}
