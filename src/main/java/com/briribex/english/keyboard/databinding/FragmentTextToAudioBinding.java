/*
 * Resolves every child view first and only then calls the public constructor, which stores them
 * without further lookup. inflate builds the tree from fragment_text_to_audio and hands its root
 * to bind. This class keeps its own private find with the same throw-on-missing rule as
 * FragmentHomeBinding.find, so a change to one does not reach the other.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Text to audio: language pickers, input with voice and clear, translate, result, speak/save and
 * the saved files list.
 */
public final class FragmentTextToAudioBinding implements ViewBinding {

    private final NestedScrollView rootView;
    public final TextView tvFromLanguage;
    public final TextView tvToLanguage;
    public final EditText inputText;
    public final AppCompatButton btnMic;
    public final TextView speakingIndicator;
    public final TextView textFilledView;
    public final AppCompatButton btnTranslate;
    public final TextView tvResult;
    public final AppCompatButton btnSpeak;
    public final AppCompatButton btnSave;
    public final RecyclerView rvFiles;
    public final CardView nativeAdContainer;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Stores the given views as they are, with no null checks. Only bind guarantees that each view
     * was found in the layout.
     */
    public FragmentTextToAudioBinding(NestedScrollView rootView, TextView tvFromLanguage, TextView tvToLanguage, EditText inputText, AppCompatButton btnMic, TextView speakingIndicator, TextView textFilledView, AppCompatButton btnTranslate, TextView tvResult, AppCompatButton btnSpeak, AppCompatButton btnSave, RecyclerView rvFiles, CardView nativeAdContainer, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.tvFromLanguage = tvFromLanguage;
        this.tvToLanguage = tvToLanguage;
        this.inputText = inputText;
        this.btnMic = btnMic;
        this.speakingIndicator = speakingIndicator;
        this.textFilledView = textFilledView;
        this.btnTranslate = btnTranslate;
        this.tvResult = tvResult;
        this.btnSpeak = btnSpeak;
        this.btnSave = btnSave;
        this.rvFiles = rvFiles;
        this.nativeAdContainer = nativeAdContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentTextToAudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTextToAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_text_to_audio, parent, false);
        // A null parent with attachToParent true throws when addView is called.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentTextToAudioBinding bind(View rootView) {
        // Arguments are evaluated left to right. The NestedScrollView cast runs first, so a root
        // of another type throws ClassCastException before any lookup. After that, the first
        // missing id in field order, starting from tvFromLanguage, is the one reported.
        return new FragmentTextToAudioBinding((NestedScrollView) rootView,
                find(rootView, R.id.tvFromLanguage),
                find(rootView, R.id.tvToLanguage),
                find(rootView, R.id.inputText),
                find(rootView, R.id.btnMic),
                find(rootView, R.id.speakingIndicator),
                find(rootView, R.id.textFilledView),
                find(rootView, R.id.btnTranslate),
                find(rootView, R.id.tvResult),
                find(rootView, R.id.btnSpeak),
                find(rootView, R.id.btnSave),
                find(rootView, R.id.rvFiles),
                find(rootView, R.id.nativeAdContainer),
                find(rootView, R.id.shimmerLayout));
    }

    /**
     * findChildViewById searches the descendants of rootView. A null result becomes a
     * NullPointerException naming the resource. The generic result is cast to whatever type the
     * caller's parameter demands, so a view of another class fails at that point.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return view;
    }
}
