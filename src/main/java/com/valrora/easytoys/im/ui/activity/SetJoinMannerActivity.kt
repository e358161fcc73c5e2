/*
 * Picks a circle's join rule from two rows, 1 and 2. chosen holds the selection: it is seeded from
 * the extra, shown as the visible check mark, and moved by taps. Sure sends chosen to
 * setJoinManner. Only a true joinMannerResult sets RESULT_OK and closes the screen, which
 * CircleInfoActivity answers with a reload.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.setSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivitySetJoinMannerBinding
import com.valrora.easytoys.im.ui.viewmodel.CircleInfoViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The join rule of the circle key_circle_id, chosen by its master: 1 anyone joins, 2 no newcomer joins (the backend refuses, 2006)
 * ([KEY_JOIN_MANNER] the current one). Sure saves the choice and closes with RESULT_OK.
 */
class SetJoinMannerActivity : BaseBindingActivity<ActivitySetJoinMannerBinding>() {

    private lateinit var viewModel: CircleInfoViewModel

    /**
     * 1 until initParams reads the extra.
     */
    private var chosen = 1

    private val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_choose_group_join_manner) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setText(
                R.id.item_join_manner_txt,
                if (item == 2) R.string.circle_info_join_review else R.string.circle_info_join_anyone
            )
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the row is
            // checked.
            holder.getView<View>(R.id.item_join_manner_check).visibility =
                if (item == chosen) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun createBinding(): ActivitySetJoinMannerBinding = ActivitySetJoinMannerBinding.inflate(layoutInflater)

    override fun initParams(savedInstanceState: Bundle?) {
        viewModel = getActivityViewModel(CircleInfoViewModel::class.java)
        viewModel.circleId = intent.getLongExtra("key_circle_id", 0)
        // Defaults to 1 when the extra is missing.
        chosen = intent.getIntExtra(KEY_JOIN_MANNER, 1)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.groupChooseJoinMannerRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.groupChooseJoinMannerRecycler.adapter = adapter
        adapter.setList(listOf(1, 2))
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupBack.setSingleClickListener { finish() }
        adapter.setOnItemClickListener { _, _, position ->
            chosen = adapter.data[position]
            // A full redraw moves the check mark off the old row and onto the new one.
            adapter.notifyDataSetChanged()
        }
        // The same value can be sent again; nothing checks whether it changed.
        mBinding.groupSure.setSingleClickListener { viewModel.setJoinManner(chosen) }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // A false or null result keeps the screen open.
        viewModel.joinMannerResult.observe(this) { saved ->
            if (saved == true) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        const val KEY_JOIN_MANNER = "key_join_manner"
    }
}
