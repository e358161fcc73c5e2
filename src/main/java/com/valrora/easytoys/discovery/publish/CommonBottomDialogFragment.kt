package com.valrora.easytoys.discovery.publish

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.valrora.easytoys.databinding.DialogCommonBottomBinding

/**
 *  @description :   底部弹窗
 *
 */
class CommonBottomDialogFragment : BaseBindingDialogFragment<DialogCommonBottomBinding>() {

    companion object {

        private const val PARAMS_TEXT1 = "params_text1"
        private const val PARAMS_TEXT2 = "params_text2"

        /**
         * Puts the two labels in the arguments Bundle, which Android keeps when it recreates the
         * fragment. The callbacks are only set on fields, so they are not kept, and after
         * recreation the buttons would just dismiss.
         */
        fun newInstance(text1:String,text2:String,callback1:()->Unit,callback2:()->Unit,cancelCallback:()->Unit):CommonBottomDialogFragment{
            val args = Bundle()
            args.putString(PARAMS_TEXT1,text1)
            args.putString(PARAMS_TEXT2,text2)

            val fragment = CommonBottomDialogFragment()
            fragment.arguments = args
            fragment.setCallbacks(callback1,callback2,cancelCallback)
            return fragment
        }
    }

    /**
     * Each callback stays null until setCallbacks runs. The click handlers use ?.invoke, so a null
     * callback is skipped without error.
     */
    private var textCallback1: (() -> Unit)? = null
    private var textCallback2: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    fun setCallbacks(callback1: () -> Unit, callback2: () -> Unit, cancelCallback: () -> Unit){
        textCallback1 = callback1
        textCallback2 = callback2
        this.cancelCallback = cancelCallback
    }



    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        with(requireBinding()){
            // If the arguments or a key are missing, the text view gets an empty string rather
            // than null.
            tvText1.text = arguments?.getString(PARAMS_TEXT1)?: ""
            tvText2.text = arguments?.getString(PARAMS_TEXT2)?: ""

            // Each button runs its callback first and dismisses afterwards, so the callback still
            // runs while the dialog is showing.
            tvText1.setSingleClickListener{
                textCallback1?.invoke()
                dismiss()
            }
            tvText2.setSingleClickListener{
                textCallback2?.invoke()
                dismiss()
            }
            tvCancel.setSingleClickListener{
                cancelCallback?.invoke()
                dismiss()
            }

        }
    }



    /**
     * Dialog behaviour is set here in onCreate, before the view is inflated: it opens at the
     * bottom and can be cancelled from outside.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCustomAnimation() //设置自定义动画
        popExitAnimation()
        setGravity(Gravity.BOTTOM)
        //是否可以外部取消
        setCancelable(true)
        //设置是否可以触摸
        setTouchable(true)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogCommonBottomBinding {
        // Passes attachToParent through unchanged, so the caller decides whether the view is
        // attached.
        return DialogCommonBottomBinding.inflate(inflater, parent, attachToParent)
    }
}
