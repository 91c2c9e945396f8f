/*
 * View binding for the text reverse screen. It holds an input field, a result view, the tvReverse,
 * tvFlip and tvEncircle views, four icon views, and a native ad card with its shimmer. The root
 * must be a ScrollView: bind casts it, and the constructor resolves each child with
 * FragmentHomeBinding.find. The first id the layout lacks throws with its resource name.
 */
package com.briribex.english.keyboard.databinding;

import static com.briribex.english.keyboard.databinding.FragmentHomeBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentTextReverseBinding implements ViewBinding {

    private final ScrollView rootView;
    public final EditText etTestKeyboard;
    public final TextView tvResult, tvReverse, tvFlip, tvEncircle;
    public final ImageView ivDelete, ivWhatsApp, ivShare, ivCopy;
    public final CardView nativeAdContainer;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Every view is looked up by its id in fragment_text_reverse; a missing one throws, naming its id.
     */
    private FragmentTextReverseBinding(ScrollView rootView) {
        this.rootView = rootView;
        this.etTestKeyboard = find(rootView, R.id.etTestKeyboard);
        this.tvResult = find(rootView, R.id.tvResult);
        this.tvReverse = find(rootView, R.id.tvReverse);
        this.tvFlip = find(rootView, R.id.tvFlip);
        this.tvEncircle = find(rootView, R.id.tvEncircle);
        this.ivDelete = find(rootView, R.id.ivDelete);
        this.ivWhatsApp = find(rootView, R.id.ivWhatsApp);
        this.ivShare = find(rootView, R.id.ivShare);
        this.ivCopy = find(rootView, R.id.ivCopy);
        this.nativeAdContainer = find(rootView, R.id.nativeAdContainer);
        this.shimmerLayout = find(rootView, R.id.shimmerLayout);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attach, for callers that add the root themselves.
     */
    public static FragmentTextReverseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTextReverseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added to parent only on request. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_text_reverse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTextReverseBinding bind(View rootView) {
        // Any root that is not a ScrollView fails this cast before any child lookup runs.
        return new FragmentTextReverseBinding((ScrollView) rootView);
    }
}
