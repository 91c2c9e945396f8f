/*
 * Binds a list of poem strings to RecyclerView rows, one poem per row. Each row's copy, share,
 * WhatsApp, Messenger and Twitter taps go to the listener along with that row's text.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder sets the text and the five
 * click handlers.
 */
package com.briribex.english.keyboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briribex.english.keyboard.databinding.ItemPashtoPoetryBinding

/**
 * Shows one poem per row with its five actions. It keeps the caller's list instance, so the caller
 * fills that list and only calls notifyDataSetChanged.
 */
class PoetryAdapter(private val list: ArrayList<String>, private val listener: PashtoPoetryItemClickListener) :
    RecyclerView.Adapter<PoetryAdapter.PoetryViewHolder>() {

    class PoetryViewHolder(val binding: ItemPashtoPoetryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PoetryViewHolder(ItemPashtoPoetryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PoetryViewHolder, position: Int) {
        val poetry = list[position]
        with(holder.binding) {
            tvPoetry.text = poetry
            // Handlers are set again on every bind because a recycled row must report the poem now
            // at its position, not the one it showed before.
            ivCopy.setOnClickListener { listener.onPoetryItemCopyClicked(poetry) }
            ivShare.setOnClickListener { listener.onPoetryItemShareClicked(poetry) }
            ivWhatsApp.setOnClickListener { listener.onPoetryItemWhatsappClicked(poetry) }
            ivMessenger.setOnClickListener { listener.onPoetryItemMessengerClicked(poetry) }
            ivTwitter.setOnClickListener { listener.onPoetryItemTwitterClicked(poetry) }
        }
    }
}
