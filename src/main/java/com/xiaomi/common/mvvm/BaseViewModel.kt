/*
 * A ViewModel base that sends one-off UI events to the view through a single LiveData,
 * actionLiveData. Each helper builds a LoadEvent with its own numeric code and fills the optional
 * fields it needs: cancelable, isTrans, message or needFinish. It then publishes the event with
 * postOrSetValue. The observer tells events apart by their code.
 */
package com.xiaomi.common.mvvm

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.common.base.LoadEvent
import app.livedata.postOrSetValue

open class BaseViewModel : ViewModel() {
    /**
     * 用于保存与view交互的事件，适合加载，dialog等单条事件
     */
    val actionLiveData = MutableLiveData<LoadEvent>()

    /**

     * 显示加载提示状态

     * @param cancel 是否需要用户点击中断

     */

    open fun showLoading(cancel: Boolean = true, isTrans: Boolean = false) {

        // A new LoadEvent is built on each call, so cancel and isTrans from an earlier call never
        // carry over.
        val loadEvent = LoadEvent(11)

        loadEvent.cancelable = cancel

        loadEvent.isTrans = isTrans

        actionLiveData.postOrSetValue(loadEvent)

    }

    /**

     * dismissLoading

     */

    open fun dismissLoading() {
        actionLiveData.postOrSetValue(LoadEvent(12))
    }

    /**
     * dismissAll
     */

    fun dismissAll() {
        actionLiveData.postOrSetValue(LoadEvent(99))
    }

    /**
     * show normal state
     */
    fun showNormalState() {
        actionLiveData.postOrSetValue(LoadEvent(0))
    }

    /**
     * 显示空状态
     */
    fun showEmptyState() {
        actionLiveData.postOrSetValue(LoadEvent(1))
    }

    /**
     * 显示网络异常
     */
    fun showNetworkError() {
        actionLiveData.postOrSetValue(LoadEvent(2))
    }

    /**
     * 显示错误状态
     */
    fun showErrorState() {
        actionLiveData.postOrSetValue(LoadEvent(3))
    }

    /**
     * @param msgId string res id
     * show toast
     */
    fun showToastById(@StringRes msgId: Int) {
        // The string is resolved through the application instance at call time, then handled like
        // any other toast message.
        showToast(BaseApplication.instance.getString(msgId))
    }

    fun showToast(message: String?) {
        // A null message posts nothing, but an empty string is still posted.
        if (message == null) {
            return
        }
        val loadEvent = LoadEvent(10)
        loadEvent.message = message
        actionLiveData.postOrSetValue(loadEvent)
    }

    /**
     * @param message message
     * @param needFinish 是否需要关闭Activity
     *
     * show "warn" dialog
     */
    fun showWarnDialog(message: String?, needFinish: Boolean? = false) {
        if (message == null) {
            return
        }
        // needFinish is a nullable Boolean that defaults to false and is copied as given, null
        // included.
        val loadEvent = LoadEvent(13)
        loadEvent.message = message
        loadEvent.needFinish = needFinish
        actionLiveData.postOrSetValue(loadEvent)
    }

    /**
     * show alert dialog
     */
    fun showAlertDialog(message: String?) {
        if (message == null) {
            return
        }
        // Alert events use their own code, 100, and unlike warn dialogs they carry no needFinish.
        val loadEvent = LoadEvent(100)
        loadEvent.message = message
        actionLiveData.postOrSetValue(loadEvent)
    }

}
