/*
 * Configures a PopupWindow through chained setters and opens it over the page's view at the
 * offsets the AttachPopup content gives. The anchor and the content are looked up only when show
 * runs. The open window is kept so that isShowing and dismiss can act on it.
 */
package ext.popup.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ext.popup.core.attach.AttachPopup

/**
 * A popup over a page: the content comes from [asCustom], the other calls set how it behaves;
 * [show] opens it, [dismiss] closes it.
 */
class Popup private constructor(private val anchorProvider: () -> View?) {

    companion object {
        /**
         * The fragment's view is used when it exists, or else the activity's decor view; with
         * neither, show does nothing.
         */
        fun with(fragment: Fragment): Popup = Popup { fragment.view ?: fragment.activity?.window?.decorView }

        fun with(activity: FragmentActivity): Popup = Popup { activity.window?.decorView }
    }

    private var contentFactory: (() -> AttachPopup)? = null
    private var shadow = true
    private var dismissOnTouchOutside = true
    private var dismissOnBackPressed = true
    private var background = Color.TRANSPARENT
    private var window: PopupWindow? = null

    fun asCustom(factory: () -> AttachPopup): Popup = apply { contentFactory = factory }

    fun enableShadow(enable: Boolean): Popup = apply { shadow = enable }

    fun dismissOnTouchOutside(dismiss: Boolean): Popup = apply { dismissOnTouchOutside = dismiss }

    fun dismissOnBackPressed(dismiss: Boolean): Popup = apply { dismissOnBackPressed = dismiss }

    fun setPopupBackground(color: Int): Popup = apply { background = color }

    fun isShowing(): Boolean = window?.isShowing == true

    fun show() {
        // Show does nothing while a window is open, or when there is no anchor or no content
        // factory.
        if (isShowing()) return
        val anchor = anchorProvider() ?: return
        val content = contentFactory?.invoke() ?: return
        // 同一个内容 view 可以多次弹出：先从上一次的容器里移除
        (content.target.parent as? ViewGroup)?.removeView(content.target)
        // The last argument makes the window focusable, so it takes the back key and closes on it.
        val popupWindow = PopupWindow(
            content.target,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            dismissOnBackPressed
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(background))
        popupWindow.isOutsideTouchable = dismissOnTouchOutside
        // With TOP|START gravity, offsetX and offsetY count from the top-left of the anchor's
        // window.
        popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.START, content.offsetX, content.offsetY)
        if (shadow) {
            // Runs after showAtLocation, because the popup's container has its window layout
            // params only once it is shown.
            dimBehind(popupWindow)
        }
        window = popupWindow
    }

    fun dismiss() {
        window?.dismiss()
        window = null
    }

    private fun dimBehind(popupWindow: PopupWindow) {
        val container = popupWindow.contentView.rootView
        // Adds the dim flag to the popup's own window params; without WindowManager params or a
        // WindowManager, the popup stays undimmed.
        val params = container.layoutParams as? WindowManager.LayoutParams ?: return
        val windowManager = container.context.getSystemService(WindowManager::class.java) ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = 0.4f
        windowManager.updateViewLayout(container, params)
    }
}
