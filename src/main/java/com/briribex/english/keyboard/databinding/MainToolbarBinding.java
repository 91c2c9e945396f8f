/*
 * Binds the main_toolbar layout under a ConstraintLayout root. inflate loads it, and bind finds
 * the close icon, the title and the switch in that order, throwing a NullPointerException that
 * names the first missing id. bind is also called from ActivityNavigationBinding on the included
 * toolbar.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;

/**
 * The app toolbar (layout main_toolbar): title, close icon and the text-to-speech switch that the
 * screens look up in the activity.
 */
public final class MainToolbarBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final AppCompatTextView txtPashtoKeyboard;
    /**
     * Typed SwitchCompat, so the view under switchButtonTTS must be that class or a subclass.
     */
    public final SwitchCompat switchButtonTTS;

    public MainToolbarBinding(ConstraintLayout rootView, ImageView ivClose, AppCompatTextView txtPashtoKeyboard, SwitchCompat switchButtonTTS) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.txtPashtoKeyboard = txtPashtoKeyboard;
        this.switchButtonTTS = switchButtonTTS;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the toolbar root; attaching follows only on request.
        View root = inflater.inflate(R.layout.main_toolbar, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Because the activity binding passes the included toolbar view here, that view must be a
     * ConstraintLayout with all three children, or building the activity binding fails too.
     */
    public static MainToolbarBinding bind(View rootView) {
        // id is updated before each lookup. For example, a layout missing only the switch leaves
        // id at R.id.switchButtonTTS for the message.
        int id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose != null) {
            id = R.id.txtPashtoKeyboard;
            AppCompatTextView txtPashtoKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (txtPashtoKeyboard != null) {
                id = R.id.switchButtonTTS;
                SwitchCompat switchButtonTTS = ViewBindings.findChildViewById(rootView, id);
                if (switchButtonTTS != null) return new MainToolbarBinding((ConstraintLayout) rootView, ivClose, txtPashtoKeyboard, switchButtonTTS);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
