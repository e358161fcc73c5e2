/*
 * Screen for reordering one toy's pictures and choosing which of them is the cover. initData fills
 * toyId and asks the view model for the list, and the datas observer moves a leading picType 0
 * item into coverBean before handing the rest to the adapter. Edit mode turns on tap selection and
 * drag sorting. The set-cover and cancel-cover buttons move items between the adapter's data and
 * coverBean, flipping picType between 0 and 1. Saving passes through a confirm dialog whose
 * onConfirm posts the adapter's list. A successful save broadcasts an event and closes the screen,
 * while leaving edit mode reloads the list from the view model.
 */
package com.valrora.easytoys.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseDataBindingActivity
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.category.adapter.EditToyPictureAdapter
import com.valrora.easytoys.category.bean.EditPics
import com.valrora.easytoys.category.viewmodel.EditPictureViewModel
import com.valrora.easytoys.databinding.ActivityEditPictureBinding
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import app.image.ImageLoaderProxy
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.build.event.model.EditSuccessEvent
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/category/toypictureedit")
class EditPictureActivity : BaseDataBindingActivity<ActivityEditPictureBinding>(),
    CommonDialogFragment.OnDialogListener {

    /**
     * Stays 0 when the intent has no extra, because the injector passes the current value as the
     * default.
     */
    @Autowired(name = "toy_id")
    @JvmField
    var toyId: Long = 0L// 玩具Id
    //适配器相关变量定义
    private var pictureAdapter = EditToyPictureAdapter()



    private val viewModel: EditPictureViewModel by lazy {
        getActivityViewModel(EditPictureViewModel::class.java)
    }

    /**
     * Wraps the same adapter instance that the RecyclerView shows, so drags reorder
     * pictureAdapter.data; dragging is switched on and off from the editState observer.
     */
    private val itemTouchHelperCallBack by lazy {
        ItemPictureTouchHelperCallback(pictureAdapter)
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_edit_picture
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run before toyId is read; without it toyId stays 0. The app does not start ARouter, so the
        // generated injector is called directly.
        `EditPictureActivity$$ARouter$$Autowired`().inject(this)
        //进入页面开始获取图片编辑列表
        viewModel?.getPicEditListByToyId(toyId)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // 设置 RecyclerView
        mBinding.rvPhotoList.layoutManager = GridLayoutManager(baseContext, 4)
        mBinding.rvPhotoList.adapter = pictureAdapter
        // 绑定 ViewModel
        mBinding?.viewModel = viewModel

        // 使用 ItemTouchHelper 实现拖拽排序
        ItemTouchHelper(itemTouchHelperCallBack).attachToRecyclerView(mBinding.rvPhotoList)
        // 设置间隔线
        val dividerItemDecoration = RecyclerViewDivider.grid().asSpace().dividerSize(ResourceUtils.getDimen(R.dimen.dimen_dp_8)).build()
        dividerItemDecoration.addTo(mBinding.rvPhotoList)
        initObservers()
    }

    private fun initObservers() {
        // 观察数据变化
        viewModel?.datas?.observe(this) { newData ->
            //列表数据第一个若为封面类型（0）则作为封面图片
            if (newData.size > 0) {
                val coverBean = newData[0]
                if (coverBean.picType == 0) {
                    viewModel?.coverBean?.value = coverBean
                    newData.removeAt(0)
                }
            }
            pictureAdapter.setList(newData)
        }
        // 观察编辑状态
        viewModel?.editState?.observe(this) { isEditMode ->
            pictureAdapter?.setEditMode(isEditMode)

            itemTouchHelperCallBack.setEditEnabled(isEditMode)

            // Leaving edit mode clears the selection and the cover, then reloads, so unsaved
            // reordering and cover changes are replaced by freshly fetched data.
            if (!isEditMode) {
                setSelectedPosition(-1)
                mBinding.tvCancelCover.visibility = View.GONE
                viewModel?.coverBean?.value = null
                //退出编辑状态，刷新图片数据
                viewModel?.getPicEditListByToyId(toyId)
            } else {
                if (viewModel?.coverBean?.value !== null) {
                    mBinding.tvCancelCover.visibility = View.VISIBLE
                }
            }
        }

        viewModel.postEditLiveData.observe(this) {
            if (it.isSuccess()) {
                // The success toast runs 500 ms later through the save button's view, while the
                // event is broadcast and the screen finishes immediately.
                mBinding.tvEditSave.postDelayed({ showSaveSuccessToast() }, 500)
                LiveEventBus.get<EditSuccessEvent>("key_toy_pic_edit_success").post(EditSuccessEvent())

                finish()
            } else {
                ToastUtils.showBlackToast(it.message)
                if (viewModel?.coverBean?.value != null) {
                    val coverBean = pictureAdapter.data.removeAt(0)
                }
            }
        }
        // Set-cover and cancel-cover change pictureAdapter.data directly and then assign
        // coverBean, so this observer is where the cover image, the cancel button and the list get
        // refreshed.
        viewModel?.coverBean?.observe(this) { coverBean ->
            if (coverBean !== null) {
                ImageLoaderProxy.getInstance()
                    .loadUrl(baseContext, mBinding.ivEditCover, coverBean.url)
                if (viewModel?.editState?.value == true) {
                    mBinding.tvCancelCover.visibility = View.VISIBLE
                }
            } else {
                mBinding.ivEditCover.setImageDrawable(resources.getDrawable(R.drawable.bg_toy_edit_cover))
                mBinding.tvCancelCover.visibility = View.GONE
            }
            //封面变化时，去掉选中
            setSelectedPosition(-1)
            // Full refresh is needed because the click handlers add and remove items in the
            // adapter's data without notifying it.
            pictureAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * Runs after any cover change and after the adapter reports a data change, such as a drag.
     */
    private fun updateSaveButton() {
        mBinding.tvEditSave.apply {
            isEnabled = true
            isSelected = true
        }
    }

    /**
     * 更新设为封面按钮的选中状态和列表选中位置
     */
    private fun setSelectedPosition(position: Int) {
        // -1 means no selection, and the set-cover button shows as selected only while an item is
        // selected.
        mBinding.tvSetCover.isSelected = position != -1

        pictureAdapter.setSelectedPosition(position)
    }

    /**
     * 显示保存成功的 Toast 提示
     */
    private fun showSaveSuccessToast() {
        ToastUtils.showToast(R.string.save_edits_success)
    }

    /**
     * 设置页面点击事件监听
     */
    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // 点击图片item事件
        pictureAdapter?.setOnItemClickListener { adapter, view, position ->
            val isEditMode = viewModel?.editState?.value ?: false
            // Outside edit mode, taps are ignored; inside it, tapping the selected item again
            // deselects it.
            if (isEditMode) {
                if (pictureAdapter?.getSelectedPosition() == position) {
                    setSelectedPosition(-1)
                } else {
                    setSelectedPosition(position)
                }
            }
        }
        // The save itself happens in onConfirm, which the dialog calls through OnDialogListener.
        mBinding.tvEditSave.setOnClickListener {
            CommonDialogFragment.newInstance(
                getString(R.string.save_edits),
                getString(R.string.cancel),
                getString(R.string.save)
            ).show(supportFragmentManager)
        }
        // 设置为封面事件
        mBinding.tvSetCover.setOnClickListener {
            val selectedPosition = pictureAdapter.getSelectedPosition()

            // Rejects -1 (nothing selected) and any index past the end of the current data.
            if (selectedPosition < 0 || selectedPosition >= pictureAdapter.data.size) {
                ToastUtils.showBlackToast(getString(R.string.set_a_drawing_first))
                return@setOnClickListener
            }

            // Swap example: cover X, data [A, B, C], B selected at 1. B gets picType 0 and is
            // removed to give [A, C], X gets picType 1 and is inserted at the front to give [X, A,
            // C], then B becomes the cover.
            val selectedItem = pictureAdapter.data.get(selectedPosition)
            selectedItem.picType = 0
            pictureAdapter.data.removeAt(selectedPosition)

            val originCover = viewModel?.coverBean?.value
            if (originCover != null) {
                originCover.picType = 1
                pictureAdapter.data.add(0, originCover)
            }
            viewModel?.coverBean?.value = selectedItem

            updateSaveButton()
        }
        //移除封面事件
        mBinding.tvCancelCover.setOnClickListener {
            // Puts the cover back at the front of the list as an ordinary picture; does nothing
            // when there is no cover.
            val originCover = viewModel?.coverBean?.value
            if (originCover != null) {
                originCover.picType = 1
                pictureAdapter.data.add(0, originCover)
                viewModel?.coverBean?.value = null
                updateSaveButton()
            }
        }
        mBinding.ivEditCover.setOnClickListener {
            if (viewModel?.editState?.value == true) {
                if (viewModel?.coverBean?.value === null) {
                    ToastUtils.showBlackToast(getString(R.string.set_cover_first))
                }
            }
        }
        pictureAdapter.setOnDataChangedListener(object : EditToyPictureAdapter.OnDataChangedListener {
            override fun onDataChanged() {
                updateSaveButton()
            }
        })
    }

    override fun onConfirm() {
        // Sends the adapter's current order, which no longer contains the cover because the cover
        // lives in coverBean.
        viewModel?.postPicEdit(toyId, pictureAdapter.data as ArrayList<EditPics>)
    }

    /**
     * Nothing is done on cancel, so the edits stay in the adapter.
     */
    override fun onCancel() {
    }

}
