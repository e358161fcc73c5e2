/*
 * Handles a successful group list response for cursor-based paging. It publishes the data and,
 * when more pages exist, saves the last record's id as the cursor. It then switches the view model
 * to the content or empty state.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.GroupList

class GroupListCursorHandler (
    private val liveData: MutableLiveData<GroupList>,
    private val groupViewModel: GroupViewModel):
    (ApiResult2<GroupList>) -> Unit {

    override fun invoke( it: ApiResult2<GroupList>) {
        //刷新界面
        liveData.postOrSetValue(it.data)

        //保存最后一条的 id，为下次分页加载做条件
        if (it.data != null && !it.data?.records.isNullOrEmpty()) {
            //保存状态
            it.data?.let { data ->
                if (data.hasMore == true) {
                    //保存最后一条的 id，为下次分页加载做条件
                    groupViewModel.cursor.set(data.records.last().id)
                }
            }
            //有数据，显示内容
            groupViewModel.showContent()
            return
        }
        //不是第一页时 直接 上拉加载更多即可
        if (groupViewModel.cursor.get() == 0L) {
            //刷新界面，显示空列表
            groupViewModel.showEmpty()
        }
    }
}
