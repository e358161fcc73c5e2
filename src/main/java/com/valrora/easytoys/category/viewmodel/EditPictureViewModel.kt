/*
 * Holds the state of a toy picture-editing screen as LiveData: edit mode, the cover picture, the
 * detail picture list and the submit result. Loading and submitting both run the repository call
 * inside requestNetworkBlock, with a success block and a failure block. The cover is kept
 * separately and put back at the front of the list only when the list is submitted.
 */
package com.valrora.easytoys.category.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.error.ApiResult2
import app.toy.category.api.ToyDetailRepository
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetworkBlock
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.category.bean.EditPics
import com.valrora.easytoys.category.bean.ToyPicEditReq

class EditPictureViewModel :BaseViewModel() {


    /**
     * 是否是编辑状态
     */
    var editState  = MutableLiveData<Boolean>(false)
    /**
     * 封面的 bean
     */
    var coverBean = MutableLiveData<EditPics>()

    //商品详情图片编辑
    val datas = MutableLiveData<ArrayList<EditPics>>()

    /**
     * 提交 编辑之后的 图片
     */
    val postEditLiveData = MutableLiveData<ApiResult2<Nothing>>()

    fun startEditing() {
        editState.value = true
    }

    fun stopEditing() {
        editState.value = false
    }

    /**
     * The repository is created on first use.
     */
    private val toyDetailsRequest by lazy {
        ToyDetailRepository()
    }


    /**
     * 获取商品 图片编辑列表
     */
    fun getPicEditListByToyId(toyId: Long) {
      requestNetworkBlock ({
          val result = toyDetailsRequest.loadEditPics(toyId)
          // A null or empty result shows the network-error state and leaves datas unchanged.
          if ( result.data.isNullOrEmpty()) {
              showNetworkError()
          } else {
              datas.value = result.data
              showEmptyState()
          }
      } , {
          // On failure, the error state is shown and the exception message is toasted.
          showErrorState()
          ToastUtils.showBlackToast(it.message)
      })
    }

    /**
     * 更新商品的图片
     */
    fun postPicEdit(toyId: Long ,  picsList : ArrayList<EditPics>) {

        val item = coverBean.value
        item?.let {
            // The cover is inserted at index 0 of the caller's own list, so the submitted list
            // starts with it. A null cover sends the list unchanged.
            picsList.add(0 , it)
        }
        requestNetworkBlock ({
            val result = toyDetailsRequest.submitToyPicEdit(ToyPicEditReq(toyId , picsList))
            // On failure only a toast appears, and postEditLiveData keeps its previous value.
            postEditLiveData.value = result
        }, {
            ToastUtils.showBlackToast(it.message)
        })
    }

}
