package com.briribex.english.keyboard.databinding;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectCountryDialogBinding implements ViewBinding {

    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final SearchView searchView;

    /**
     * Order is card, recycler, search view. All three are final and set once, so changing one
     * needs a new binding instance.
     */
    public SelectCountryDialogBinding(CardView cardView, RecyclerView recyclerView, SearchView searchView) {
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }
}
