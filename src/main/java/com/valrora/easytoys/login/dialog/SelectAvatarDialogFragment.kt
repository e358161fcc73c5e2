/*
 * Bottom-anchored full-screen dialog that offers take photo, select photo or cancel. Each photo
 * choice goes to selectListener, or to a SelectListener found through findListener when none is
 * set, and then the dialog dismisses itself allowing state loss.
 */
package com.valrora.easytoys.login.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.util2.ViewClickUtil
import com.xiaomi.common.widget.FullScreenDialogFragment
import com.valrora.easytoys.R

class SelectAvatarDialogFragment : FullScreenDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SelectAvatarDialogFragment = SelectAvatarDialogFragment()
    }

    var selectListener: SelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Style, window and gravity setup runs only on first creation, before super.onCreate, and
        // is skipped when state is restored.
        if (savedInstanceState == null) {
            setupDialogStyle()
            setupDialogWindow()
            setGravity(Gravity.BOTTOM)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_avatar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTakePhoto = view.findViewById<TextView>(R.id.tv_take_photo)
        val tvSelectPhoto = view.findViewById<TextView>(R.id.tv_select_photo)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        ViewClickUtil.setSingleClickListener(tvTakePhoto){
            (selectListener ?: findListener(SelectListener::class.java))?.onTakePhoto()
            dismissAllowingStateLoss()
        }
        ViewClickUtil.setSingleClickListener(tvSelectPhoto){
            (selectListener ?: findListener(SelectListener::class.java))?.onSelectPhoto()
            dismissAllowingStateLoss()
        }
        ViewClickUtil.setSingleClickListener(tvCancel){
            dismissAllowingStateLoss()
        }
    }

    /**
     * Callback for the two photo options; cancel has no callback.
     */
    interface SelectListener {
        fun onTakePhoto()
        fun onSelectPhoto()
    }
}
