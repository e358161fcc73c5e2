/*
 * Shows every channel in a list and marks those whose ids are in the user's own list. The chosen
 * ids live in one mutable set: the adapter reads it to mark rows, a row tap toggles its id, and OK
 * turns the set into a comma-joined string for onSave. Tapping OK does not dismiss the dialog.
 */
package com.valrora.easytoys.discovery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ItemPopupWindowChannelFilterBinding
import com.valrora.easytoys.databinding.PopupWindowChannelFilterBinding
import com.valrora.easytoys.discovery.bean.Tab

/**
 * Discover's channel filter (btn_filter): every channel, the user's own marked; a tap marks or
 * unmarks one, "OK" hands the marked ids (joined by commas) to [onSave].
 */
class ChannelFilterDialog(
    context: Context,
    private val all: List<Tab>,
    mine: List<Tab>,
    private val onSave: (String) -> Unit
) : AppCompatDialog(context) {

    /**
     * Ids are compared with the set, not with Tab objects. An id from mine that is not in all
     * stays in the set but never appears in a row.
     */
    private val selected = mine.map { it.id }.toMutableSet()

    private val binding = PopupWindowChannelFilterBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.discover_channel_title)
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = ChannelAdapter()
        binding.btnOk.setSingleClickListener {
            // Filtering all keeps the order of all and drops ids that are not in it. For example,
            // with all ids 1, 2, 3 and selected {3, 9, 1}, onSave gets "1,3". An empty selection
            // gives an empty string.
            onSave(all.filter { it.id in selected }.joinToString(",") { it.id.toString() })
        }
    }

    private inner class ChannelAdapter : RecyclerView.Adapter<ChannelAdapter.Holder>() {
        inner class Holder(val item: ItemPopupWindowChannelFilterBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPopupWindowChannelFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = all.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val tab = all[position]
            holder.item.tvTitle.text = tab.name
            holder.item.ivPicSelect.visibility = if (tab.id in selected) View.VISIBLE else View.INVISIBLE
            // Hides the divider only under the last row.
            holder.item.viewLineBottom.visibility = if (position == all.size - 1) View.GONE else View.VISIBLE
            holder.item.itemContainer.setOnClickListener {
                // remove returns false when the id was not there, and then add marks it, so each
                // tap flips one channel. Only that row is rebound, using its current adapter
                // position.
                if (!selected.remove(tab.id)) selected.add(tab.id)
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
