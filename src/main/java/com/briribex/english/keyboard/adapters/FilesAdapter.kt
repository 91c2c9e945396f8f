/*
 * Lists FilesModel entries by name. Only the ivMore icon, not the whole row, hands its file to
 * onItemClickListener. The adapter keeps the caller's ArrayList itself, not a copy, so edits the
 * caller makes appear only after the caller notifies the adapter.
 */
package com.briribex.english.keyboard.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.data.FilesModel

class FilesAdapter(private val filesList: ArrayList<FilesModel>, private val onItemClickListener: (FilesModel) -> Unit) :
    RecyclerView.Adapter<FilesAdapter.FilesViewHolder>() {
        lateinit var context: Context

    inner class FilesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivMore: ImageView = itemView.findViewById(R.id.ivMore)
        val tvAudioFiles: TextView = itemView.findViewById(R.id.tvAudioFiles)
    }

    override fun getItemCount(): Int {
        return filesList.size
    }

    override fun onBindViewHolder(holder: FilesViewHolder, position: Int) {
        // The entry is taken at bind time. A recycled holder gets a new entry and a new listener
        // on its next bind.
        var files = filesList[position]
        holder.tvAudioFiles.text = files.name

        // Rebinding replaces the earlier listener on this view, so a tap always reports the entry
        // currently shown.
        holder.ivMore.setOnClickListener {
            onItemClickListener.invoke(files)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesViewHolder {
        context = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.files_item, parent, false)
        return FilesViewHolder(itemView)
    }
}
