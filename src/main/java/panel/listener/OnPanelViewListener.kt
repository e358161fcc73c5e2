package panel.listener

import android.view.View

/**
 * 面板事件监听器
 */
interface OnPanelViewListener {

    /**
     * 面板点击事件
     * @param view 点击元素
     */
    fun onViewSelected(view: View?)
}
