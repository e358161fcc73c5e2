package com.xiaomi.common.address.picker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.common.data.entity.AddressSection
import app.picker.address.AddressPickListener
import com.xiaomi.common.databinding.ItemAddressQuickChooseBinding
import com.xiaomi.common.databinding.ItemSelectedAddressBinding
import com.xiaomi.common.databinding.LayoutAddressPickerBinding

/**
 * Picks an address level by level (province, city, district, up to the level count given to
 * [newInstance]) from a region tree. The tabs above the list show what was picked per level; a tab
 * goes back to that level. The letters beside the list jump to their group. When the last level
 * (or a region without sub-regions) is picked, the listener gets the picks and the picker closes.
 */
class AddressPicker : AppCompatDialogFragment() {

    companion object {
        private const val KEY_LEVEL = "key_level"
        private const val KEY_ADDRESS = "key_address"

        @JvmStatic
        fun newInstance(level: Int, address: ArrayList<AddressBean>): AddressPicker = AddressPicker().apply {
            arguments = Bundle().apply {
                putInt(KEY_LEVEL, level)
                putSerializable(KEY_ADDRESS, address)
            }
        }
    }

    private var listener: AddressPickListener? = null
    private lateinit var binding: LayoutAddressPickerBinding
    private val adapter = AddressPickerAdapter()
    private val selected = sortedMapOf<Int, AddressBean>()
    private var currentLevel = 0

    private val levelCount by lazy { requireArguments().getInt(KEY_LEVEL, 3) }

    @Suppress("UNCHECKED_CAST")
    private val roots by lazy {
        requireArguments().getSerializable(KEY_ADDRESS) as? ArrayList<AddressBean> ?: arrayListOf()
    }

    fun setOnAddressPickListener(listener: AddressPickListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = LayoutAddressPickerBinding.inflate(LayoutInflater.from(requireContext()))
        binding.addressTagSendAddress.visibility = View.GONE
        binding.addressPickerCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.addressChooseRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.addressChooseRecycler.adapter = adapter
        binding.addressQuickChooseRecycler.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].bean?.let { onPicked(it) }
        }
        showLevel(0)
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }

    /** The regions offered at [level]: the roots, else the children of the region picked above it. */
    private fun regionsOf(level: Int): List<AddressBean> =
        if (level == 0) roots else selected[level - 1]?.children ?: emptyList()

    private fun showLevel(level: Int) {
        currentLevel = level
        adapter.selectBean = selected[level]
        adapter.setNewData(AddressPickerAdapter.toSectionItems(regionsOf(level)))
        binding.addressQuickChooseRecycler.adapter = LetterAdapter(adapter.getHeaders())
        showTabs()
    }

    private fun onPicked(bean: AddressBean) {
        selected[currentLevel] = bean
        selected.keys.filter { it > currentLevel }.forEach { selected.remove(it) }
        if (currentLevel + 1 < levelCount && bean.children.isNotEmpty()) {
            showLevel(currentLevel + 1)
        } else {
            listener?.onAddressPicked(selected.toMap())
            dismissAllowingStateLoss()
        }
    }

    /** One tab per picked level, then the open level; the first tab is the layout's own. */
    private fun showTabs() {
        val group = binding.addressSelectGroup
        while (group.childCount > 1) {
            group.removeViewAt(group.childCount - 1)
        }
        val hint = binding.addressPickerTitle.text
        for (level in 0..currentLevel) {
            val tab = if (level == 0) binding.addressSelect0 else ItemSelectedAddressBinding.inflate(LayoutInflater.from(requireContext()), group, true).text
            tab.text = if (level == currentLevel && selected[level] == null) hint else selected[level]?.name ?: hint
            tab.isChecked = level == currentLevel
            tab.setOnClickListener { if (level != currentLevel) showLevel(level) }
        }
    }

    /** The group letters; a tap scrolls the list to its group. */
    private inner class LetterAdapter(private val letters: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemAddressQuickChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val letter = letters[position]
            ItemAddressQuickChooseBinding.bind(holder.itemView).itemAddressQuickChooseText.text = letter
            holder.itemView.setOnClickListener {
                adapter.getHeaderPosition(letter)?.let { p ->
                    (binding.addressChooseRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p, 0)
                }
            }
        }

        override fun getItemCount(): Int = letters.size
    }
}
