/*
 * Binds the select_country_dialog layout, whose root is a CardView holding a list and a search
 * field. inflate loads the layout and gives its root to bind. bind finds the list and then the
 * search field, builds the binding when both exist, and otherwise throws naming the missing id.
 */
package com.briribex.english.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briribex.english.keyboard.R;

public final class SelectCountryDialogBinding implements ViewBinding {

    public final RecyclerView recyclerView;
    /**
     * Serves as both the root and a public field; there is no separate root field.
     */
    public final CardView cardView;
    public final SearchView searchView;

    /**
     * The root comes first as cardView, then the list, then the search field.
     */
    public SelectCountryDialogBinding(CardView cardView, RecyclerView recyclerView, SearchView searchView) {
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    /** The card is the layout's root. */
    @Override
    public CardView getRoot() {
        return cardView;
    }

    public static SelectCountryDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectCountryDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_country_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SelectCountryDialogBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            // The root is cast to CardView; a root of another class fails with ClassCastException.
            if (searchView != null) return new SelectCountryDialogBinding((CardView) rootView, recyclerView, searchView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
