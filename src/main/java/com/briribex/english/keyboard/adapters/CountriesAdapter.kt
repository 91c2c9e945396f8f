/*
 * Shows countries as rows with a name and a Glide-loaded flag, and passes the tapped CountryModel
 * to clickListner. getCountryInfo replaces the adapter's own copy of the list, sorts it by
 * countryName and redraws every row. onCreateViewHolder sets context from the parent before any
 * bind, so Glide always gets a context.
 */
package com.briribex.english.keyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.data.CountryModel

class CountriesAdapter(val clickListner: (CountryModel) -> Unit) :
    RecyclerView.Adapter<CountriesAdapter.CountiesViewHolder>() {
    /**
     * The adapter's own copy, so changes the caller later makes to its list show only after
     * another getCountryInfo call.
     */
    private val countriesList = ArrayList<CountryModel>()
    lateinit var context: Context
    fun getCountryInfo(items: ArrayList<CountryModel>) {
        countriesList.clear()
        countriesList.addAll(items)
        // Sorts only when there are two or more items. For example, [Peru, Chile] becomes [Chile,
        // Peru].
        if (countriesList.size > 1) countriesList.sortBy { it.countryName }
        // A full refresh, because the whole list has been replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return countriesList.size
    }

    override fun onBindViewHolder(holder: CountiesViewHolder, position: Int) {
        val countryModel = countriesList[position]
        holder.countryName.text = countryModel.countryName
        Glide.with(context).load(countryModel.flagImage).into(holder.countryFlag)
        // Captures the model itself, so the click reports the country that was bound to this row.
        holder.itemView.setOnClickListener { clickListner.invoke(countryModel) }
    }

    class CountiesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val countryName: TextView = view.findViewById(R.id.tvCountryName)
        val countryFlag: ImageView = view.findViewById(R.id.ivCountryFlag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountiesViewHolder {
        context = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.country_item, parent, false)
        return CountiesViewHolder(itemView)
    }
}
