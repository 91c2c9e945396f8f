/*
 * Shows LabelNamesIcons rows with a name and a drawable. A row tap sends onItemClickListener that
 * row's 1-based number as a string, not the label object.
 */
package com.briribex.english.keyboard.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.utils.LabelNamesIcons

class LabelsAdapter(private val labelsList: List<LabelNamesIcons>, private val onItemClickListener: (String) -> Unit) :
    RecyclerView.Adapter<LabelsAdapter.LabelsViewHolder>() {

    inner class LabelsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: AppCompatTextView = itemView.findViewById(R.id.tvItem)
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
    }

    override fun getItemCount(): Int {
        return labelsList.size
    }

    override fun onBindViewHolder(holder: LabelsViewHolder, position: Int) {
        val label = labelsList[position]
        holder.tvItem.text = label.name
        holder.ivIcon.setImageDrawable(label.icon)
        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time. For example, the third row (position 2)
            // sends "3".
            onItemClickListener("${position+1}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelsViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_labels, parent, false)
        return LabelsViewHolder(itemView)
    }
}
