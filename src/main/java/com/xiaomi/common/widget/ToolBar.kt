/*
 * Declares a title bar view that inflates its toolbar layout into itself and configures a back
 * icon, a title, a right-hand text and a right-hand image from XML attributes. The init block
 * copies those attributes into properties whose setters push each value onto the bound views. A
 * back click goes to a registered BackClickListener if there is one, otherwise it finishes the
 * host Activity. The right text and right image share one listener field, so whichever setter ran
 * last decides what both of them call.
 */
package com.xiaomi.common.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util2.ViewClickUtil
import com.xiaomi.common.R
import com.xiaomi.common.databinding.LayoutToolbarBinding
import com.xiaomi.common.mvvm.BaseApplication

class ToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated child views directly to this
     * ConstraintLayout.
     */
    private val binding: LayoutToolbarBinding =
        LayoutToolbarBinding.inflate(LayoutInflater.from(context), this)
    var onRightClickListener: OnClickListener? = null
    private var onClickBackListener: BackClickListener? = null

    private fun onBackClicked(view: View) {
        // The listener receives binding.ivBack rather than the view argument, which is the same
        // view because this is only wired to ivBack.
        if (onClickBackListener == null) {
            finishActivity()
        } else {
            onClickBackListener!!.onClick(binding.ivBack)
        }
    }

    private fun finishActivity() {
        // This finishes the Activity found by unwrapping the context. When no Activity is found
        // the cast throws and the click does nothing.
        try {
            var ctx: Context? = context
            // Walks through the wrapper chain, for example a ContextThemeWrapper around an
            // Activity, until an Activity or a non-wrapper context is reached.
            while (ctx is ContextWrapper && ctx !is Activity) {
                ctx = ctx.baseContext
            }
            (ctx as Activity).finish()
        } catch (ignored: Exception) {
        }
    }

    fun showRightText(visibility: Int, word: String, listener: OnClickListener) {
        binding.tvRight.visibility = visibility
        binding.tvRight.text = word
        setRightClickListener(listener)
    }

    /**
     * A null assignment neither hides nor clears the title view, and it keeps whatever state it
     * had.
     */
    var title: String? = null
        set(str) {
            field = str
            if (str != null) {
                binding.tvTitle.visibility = VISIBLE
                binding.tvTitle.text = str
            }
        }

    val leftImageView: ImageView?
        get() = try {
            binding.ivBack
        } catch (e: Exception) {
            null
        }

    var rightText: String? = null
        set(str) {
            field = str
            if (str != null) {
                binding.tvRight.visibility = VISIBLE
                binding.tvRight.text = str
            }
        }

    /**
     * Negative values, such as the -1 used in init when the attribute is absent, leave ivRight
     * unchanged.
     */
    var rightSrc: Int? = null
        set(num) {
            field = num
            if (num != null) {
                if (num >= 0) {
                    binding.ivRight.visibility = VISIBLE
                    binding.ivRight.setImageResource(num)
                }
            }
        }

    val rightImageView: AppCompatImageView
        get() = binding.ivRight

    /**
     * An initializer sets the backing field without running the setter, so tvTitle keeps the
     * layout's colour until this property is assigned.
     */
    var titleColor = ContextCompat.getColor(context, R.color.color_black)
        set(num) {
            field = num
            binding.tvTitle.setTextColor(num)
        }

    var titleDirection = 0
        set(num) {
            field = num
            // Any value other than 0, 1 or 2 leaves the current gravity as it is.
            when (num) {
                0 -> {
                    binding.tvTitle.gravity = Gravity.CENTER
                }
                1 -> binding.tvTitle.gravity = Gravity.LEFT
                2 -> binding.tvTitle.gravity = Gravity.RIGHT
            }
        }

    val rightTextView: TextView
        get() = binding.tvRight

    /**
     * As with titleColor, the initial true does not touch ivBack until the property is assigned.
     */
    var isShowBack = true
        set(z) {
            field = z
            if (z) {
                binding.ivBack.visibility = VISIBLE
            } else {
                binding.ivBack.visibility = GONE
            }
        }

    init {
        // These assignments run the setters above, which is safe because binding was initialized
        // earlier in declaration order.
        if (attrs != null) {
            val obtainStyledAttributes =
                getContext().obtainStyledAttributes(attrs, R.styleable.ToolBar)
            val resourceId = obtainStyledAttributes.getResourceId(
                R.styleable.ToolBar_leftSrc,
                R.drawable.ic_back_arrow
            )
            title = obtainStyledAttributes.getString(R.styleable.ToolBar_title)
            rightText = obtainStyledAttributes.getString(R.styleable.ToolBar_rightText)
            // A missing attribute yields -1, which the setter and the later check both skip.
            rightSrc = obtainStyledAttributes.getResourceId(R.styleable.ToolBar_rightSrc, -1)
            isShowBack = obtainStyledAttributes.getBoolean(R.styleable.ToolBar_isShowBack, true)
            titleColor = obtainStyledAttributes.getColor(
                R.styleable.ToolBar_titleColor,
                ContextCompat.getColor(context, R.color.color_black)
            )
            titleDirection = obtainStyledAttributes.getColor(R.styleable.ToolBar_titleDirection, 0)
            obtainStyledAttributes.recycle()
            // Without attrs the back icon gets resource 0, which clears its image.
            binding.ivBack.setImageResource(resourceId)
        } else {
            binding.ivBack.setImageResource(0)
        }
        binding.ivBack.setOnClickListener { view: View -> onBackClicked(view) }
        // This catches the empty string that the title setter shows as visible, and the null it
        // ignores, and hides the view in both cases.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.visibility = GONE
        } else {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = VISIBLE
        }
        if (TextUtils.isEmpty(rightText)) {
            binding.tvRight.visibility = GONE
        } else {
            binding.tvRight.text = rightText
            binding.tvRight.visibility = VISIBLE
        }
        // This repeats the setter's work but requires a strictly positive id, whereas the setter
        // accepts 0.
        rightSrc?.let {
            if (it > 0) {
                binding.ivRight.visibility = VISIBLE
                binding.ivRight.setImageResource(it)
            }
        }
    }

    fun setLeftStatus(i: Int) {
        binding.ivBack.visibility = i
    }

    /**
     * The argument is a colour resource id, resolved through the application context rather than
     * this view's context.
     */
    fun setRightTextColor(i: Int) {
        binding.tvRight.setTextColor(ContextCompat.getColor(BaseApplication.app, i))
    }

    fun setRightClickListener(listener: OnClickListener) {
        // Both right-hand setters overwrite this field. After setRightClickListener(a) and then
        // setRightImageViewClickListener(b), tapping the text also calls b.
        onRightClickListener = listener
        // The listener is read at click time, so later changes to onRightClickListener take effect
        // without rebinding.
        ViewClickUtil.setSingleClickListener(binding.tvRight) { v: View -> onRightClickListener?.onClick(v) }
    }

    fun setRightImageViewClickListener(listener: OnClickListener) {
        onRightClickListener = listener
        ViewClickUtil.setSingleClickListener(binding.ivRight) { v: View -> onRightClickListener?.onClick(v) }
    }

    /**
     * Passing null restores the default behaviour of finishing the Activity.
     */
    fun setOnClickBackListener(listener: BackClickListener?) {
        onClickBackListener = listener
    }

    fun setRightImageViewStatus(i: Int) {
        binding.ivRight.visibility = i
    }

    interface BackClickListener {
        fun onClick(view: View)
    }
}
