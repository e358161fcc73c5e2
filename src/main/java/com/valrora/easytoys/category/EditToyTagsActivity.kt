/*
 * Edits the toy's tag list as a working copy. initData builds the chosen list from the holder's
 * parallel tagNames and tagIds lists. Each change to the search text asks the view model for tags
 * of dimension 5, and the results replace the found list. Tags come in from taps on the found list
 * and from the creation page through the "toy_tag" event, and the add function keeps names unique.
 * Only Confirm writes the chosen list back into ToyEditHolder.
 */
package com.valrora.easytoys.category

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.bus.core.EventBus
import app.category.edit.ToyEditHolder
import app.util2.setSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.QueryDimension
import com.valrora.easytoys.category.bean.TagInfo
import com.valrora.easytoys.category.viewmodel.EditToyViewModel
import com.valrora.easytoys.databinding.ActivityEditToyTagsBinding
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The toy editor's tags (ToyEditHolder type 5): the chosen ones (a tap drops one), the tags found by name (a tap
 * adds one), and "none fits", which creates one on [AddNewToyInfoActivity] (it posts the name on "toy_tag").
 * Confirm keeps the chosen tags in [ToyEditHolder]; a created tag has id -1.
 */
class EditToyTagsActivity : BaseBindingActivity<ActivityEditToyTagsBinding>() {

    companion object {
        /** query_dimension's dimension of tags */
        private const val DIMENSION_TAG = 5
    }

    private val viewModel by lazy { getActivityViewModel(EditToyViewModel::class.java) }

    private val selectedAdapter = object : BaseQuickAdapter<TagInfo, BaseViewHolder>(R.layout.item_selected_toy_tag) {
        override fun convert(holder: BaseViewHolder, item: TagInfo) {
            holder.setText(R.id.item_selected_text, item.name)
        }
    }

    private val foundAdapter = object : BaseQuickAdapter<QueryDimension, BaseViewHolder>(R.layout.item_toy_tag) {
        override fun convert(holder: BaseViewHolder, item: QueryDimension) {
            holder.setText(R.id.item_search_text, item.name.orEmpty())
        }
    }

    override fun createBinding(): ActivityEditToyTagsBinding = ActivityEditToyTagsBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.toolbar.title = getString(R.string.category_toy_tag)
        mBinding.rvSelectedTags.layoutManager = LinearLayoutManager(this)
        mBinding.rvSelectedTags.adapter = selectedAdapter
        mBinding.rvToSelectTag.layoutManager = LinearLayoutManager(this)
        mBinding.rvToSelectTag.adapter = foundAdapter
        val names = ToyEditHolder.tagNames
        // Pairs each id with the name at the same index, which requires tagNames to have an entry
        // for every id.
        selectedAdapter.setList(ToyEditHolder.tagIds.mapIndexed { i, id -> TagInfo(id, names[i]) })
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // Every edit starts a new query, including clearing the field.
        mBinding.etSearchToyInfo.doAfterTextChanged { search() }
        // Clearing the text fires doAfterTextChanged, which searches with an empty keyword.
        mBinding.ivDelete.setSingleClickListener { mBinding.etSearchToyInfo.setText("") }
        foundAdapter.setOnItemClickListener { _, _, position ->
            val tag = foundAdapter.getItem(position)
            // A found tag with no name is added under an empty name.
            add(TagInfo(tag.id, tag.name.orEmpty()))
        }
        selectedAdapter.setOnItemClickListener { _, _, position -> selectedAdapter.removeAt(position) }
        mBinding.tvNoneTag.setSingleClickListener {
            startActivity(Intent(this, AddNewToyInfoActivity::class.java).putExtra("input_toy_type", DIMENSION_TAG))
        }
        mBinding.btnConfirm.setSingleClickListener {
            val tags = selectedAdapter.data
            // The names and ids are written as two lists in the chosen order. Created tags carry
            // id -1.
            ToyEditHolder.setTags(ArrayList(tags.map { it.name }), ArrayList(tags.map { it.id }))
            finish()
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // Each result replaces the found list rather than adding to it.
        viewModel.refreshQueryResult().observe(this) { foundAdapter.setList(it) }
        // A name created on the field page is added with id -1, unless a tag with that name is
        // already chosen.
        EventBus.with<String>("toy_tag").observe(this) { name -> add(TagInfo(-1L, name)) }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Fills the found list once at start, using the current (usually empty) search text.
        search()
    }

    private fun search() {
        viewModel.refreshQueryDimension(DIMENSION_TAG, mBinding.etSearchToyInfo.text.toString().trim())
    }

    /** A tag is chosen once (by name). */
    private fun add(tag: TagInfo) {
        // Only names are compared, so a tag whose name is already chosen is refused even if its id
        // differs.
        if (selectedAdapter.data.none { it.name == tag.name }) {
            selectedAdapter.addData(tag)
        }
    }
}
