package panel.listener

import android.view.View

/**
 * 输入框焦点变更事件监听器
 */
interface OnPanelFocusChangeListener {

    /**
     * 焦点改变
     * @param view EditView 输入框
     * @param hasFocus 是否有焦点
     */
    fun onFocusChange(view: View?, hasFocus: Boolean)
}
