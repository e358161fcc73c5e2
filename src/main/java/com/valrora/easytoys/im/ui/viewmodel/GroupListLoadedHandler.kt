/*
 * Handles a successful group list response for page-number paging. It publishes the data, stores
 * nextForm as the next page when hasMore is true, and picks the content or empty state.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.GroupList

class GroupListLoadedHandler(
    private val liveData: MutableLiveData<GroupList>,
    private val groupViewModel: GroupViewModel
) : (ApiResult2<GroupList>) -> Unit {

    override fun invoke(it: ApiResult2<GroupList>) {
        //刷新界面
        liveData.postOrSetValue(it.data)

        // When hasMore is false, page keeps its previous value. An empty response shows the empty
        // state only while page is still 0, so an empty later page leaves the list in place.
        if (it.data != null && !it.data?.records.isNullOrEmpty()) {
            //保存状态
            if (it.data?.hasMore == true) {
                //保存下一页的页号
                it.data?.let { data -> groupViewModel.page.set(data.nextForm) }
            }
            //有数据，显示内容
            groupViewModel.showContent()
            return
        }
        //不是第一页时 直接 上拉加载更多即可
        if (groupViewModel.page.get() == 0) {
            //刷新界面，显示空列表
            groupViewModel.showEmpty()
        }
    }
}
