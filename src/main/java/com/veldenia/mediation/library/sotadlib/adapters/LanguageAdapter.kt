/*
 * Shows a list of languages as rows with a flag, a name, and a background plus radio drawable that
 * mark the chosen row. The chosen row comes from the position saved in PrefHelper, not from clicks
 * on this adapter; a click only hands that row's Language to the supplied callback. When the
 * context's class name contains LanguageScreenOne, no row is drawn as chosen.
 */
package com.veldenia.mediation.library.sotadlib.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.data.Language
import com.veldenia.mediation.library.sotadlib.utils.PrefHelper

class LanguageAdapter(ctx: Context, languages: ArrayList<Language>, selectedDrawable: Drawable, unSelectedDrawable: Drawable,
                      selectedRadio: Drawable, unSelectedRadio: Drawable, onItemClickListener: (language: Language) -> Unit ) :  RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(){

    private val context = ctx
    private val selectedDrawable = selectedDrawable
    private val unSelectedDrawable = unSelectedDrawable
    private val selectedRadio = selectedRadio
    private val unSelectedRadio = unSelectedRadio

    /**
     * Created in onCreateViewHolder, which RecyclerView always calls before any bind, so
     * onBindViewHolder can read it; it is rebuilt for each new view holder.
     */
    lateinit var prefHelper  : PrefHelper


    private val languages = languages
    val onItemClickListener = onItemClickListener
    private val selectedPosition = -1

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectedBackground: ConstraintLayout
        val flagImage: ImageView
        val unSelectedImage: ImageView
        val countryName : TextView

        init {
            selectedBackground = itemView.findViewById(R.id.selectedBackground)
            flagImage = itemView.findViewById(R.id.ivCountryFlagLanguage)
            unSelectedImage = itemView.findViewById(R.id.ivUnSelected)
            countryName = itemView.findViewById(R.id.tvCountryNameLanguage)

        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }


    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        val language = languages[position]
        holder.apply {
            flagImage.setImageResource(language.flag)
            countryName.text = language.name
        }

        var langPostion: Int
        // Read on every bind, so a position saved after a click shows once rows are rebound; with
        // nothing saved the value is -1, which matches no row.
        val savedPosition = prefHelper.languagePosition

        if (savedPosition != null) {
            langPostion = savedPosition.toInt()
        }else{
            langPostion = -1
        }

        // The runtime class of the context given to the constructor decides the drawing mode
        // below.
        val screenClass = context.javaClass
        val className = screenClass.name

        // On the first language screen every item is drawn as unselected
        val isFirstScreen = className.contains("LanguageScreenOne")

        if (isFirstScreen){
            holder.apply {
                selectedBackground.background = unSelectedDrawable
                unSelectedImage.background = unSelectedRadio
            }
        }else{
            // Example: with position 2 saved, row 2 gets the selected background and radio and
            // every other row the unselected pair; every branch sets both views because recycled
            // holders keep the drawables of their last row.
            if (langPostion == position || selectedPosition == position ) {
                holder.apply {
                    selectedBackground.background = selectedDrawable
                    unSelectedImage.background = selectedRadio
                }

            } else {
                holder.apply {
                    selectedBackground.background = unSelectedDrawable
                    unSelectedImage.background = unSelectedRadio
                }
            }
        }


        // The listener receives the Language, not the position; the highlight moves only once the
        // choice reaches PrefHelper and the rows are rebound.
        holder.itemView.setOnClickListener {
            onItemClickListener(language)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.language_item, parent, false)
        prefHelper = PrefHelper(context)
        return LanguageViewHolder(itemView)
    }
}
