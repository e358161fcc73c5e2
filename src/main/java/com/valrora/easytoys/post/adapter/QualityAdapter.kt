/*
 * Shows a replaceable list of conditions as chips and marks the one equal to the view model's
 * selectedQuality. A tap passes the condition to selectQuality and redraws every chip.
 */
package com.valrora.easytoys.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.post.PostViewModel
import com.valrora.easytoys.post.bean.Quality

/**
 * The condition chips of the chosen toy; a tap chooses that condition.
 */
class QualityAdapter : RecyclerView.Adapter<QualityAdapter.QualityHolder>() {

    private val qualities = ArrayList<Quality>()

    private var viewModel: PostViewModel? = null

    fun setViewModel(viewModel: PostViewModel) {
        this.viewModel = viewModel
    }

    fun setQualities(list: List<Quality>) {
        qualities.clear()
        qualities.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = qualities.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualityHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_post_goods_quality, parent, false)
        // The item layout's root must be a TextView, or this cast throws.
        return QualityHolder(view as TextView)
    }

    override fun onBindViewHolder(holder: QualityHolder, position: Int) {
        val quality = qualities[position]
        holder.name.text = quality.name
        // This uses data-class equality, so every field must match; before setViewModel no chip is
        // selected.
        holder.name.isSelected = quality == viewModel?.selectedQuality?.value
        holder.name.setSingleClickListener {
            viewModel?.selectQuality(quality)
            // Rebinds all chips, so the previously marked one is also redrawn from
            // selectedQuality.
            notifyDataSetChanged()
        }
    }

    class QualityHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
