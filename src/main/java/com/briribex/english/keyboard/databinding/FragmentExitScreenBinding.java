/*
 * View binding for the exit screen layout, holding its compose view and three text views. inflate
 * builds the view tree, and bind casts the root to LinearLayout. Each child is then resolved
 * through FragmentHomeBinding's shared find. A root of another type fails with ClassCastException,
 * and a missing child fails with NullPointerException.
 */
package com.briribex.english.keyboard.databinding;

import static com.briribex.english.keyboard.databinding.FragmentHomeBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;

public final class FragmentExitScreenBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final TextView tvSeeMore, tvStay, tvExit;

    /**
     * Every view is looked up by its id in fragment_exit_screen; a missing one throws, naming its id.
     */
    private FragmentExitScreenBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.composeView = find(rootView, R.id.composeView);
        this.tvSeeMore = find(rootView, R.id.tvSeeMore);
        this.tvStay = find(rootView, R.id.tvStay);
        this.tvExit = find(rootView, R.id.tvExit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentExitScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand only when attachToParent is true, so
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_exit_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExitScreenBinding bind(View rootView) {
        return new FragmentExitScreenBinding((LinearLayout) rootView);
    }
}
