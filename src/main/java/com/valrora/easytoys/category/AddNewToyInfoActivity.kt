/*
 * Edits one attribute of a toy on a single-field screen; the intent extra "input_toy_type" picks
 * the attribute, and that index drives the title, hint, tip, keyboard, length cap and where the
 * result goes. initData must store toyType before initListeners uses it to look up the title and
 * the pre-filled text in ToyEditHolder. observeData wires the live character counter and the
 * confirm button to checkAndSubmit. That method validates the text, then either writes it to
 * ToyEditHolder or posts it on the "toy_tag" EventBus channel, and closes the screen.
 */
package com.valrora.easytoys.category

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.route.ext.validateLength
import app.util2.KeyboardUtils2
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import app.category.edit.ToyEditHolder
import app.mmkv.ActivityManager2
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityAddNewToyInfoBinding
import app.bus.core.EventBus

/*
 * 添加一些自定义的变体信息。
 */
@Route(path = "/app/category/addnewtoyinfo")
class AddNewToyInfoActivity : BaseBindingActivity<ActivityAddNewToyInfoBinding>() {

    /**
     * -1 means no type was supplied; initData closes the screen in that case, and as an index into
     * ToyEditHolder.arrTitle it would be out of range.
     */
    private var toyType = -1

    override fun createBinding() =
        ActivityAddNewToyInfoBinding.inflate(LayoutInflater.from(this))

    @SuppressLint("SetTextI18n")
    override fun initListeners(bundle: Bundle?) {
        //标题
        mBinding.toolbar
            .title = getString(ToyEditHolder.arrTitle[toyType])

        // The tip line is made visible here only for types 6, 8, 9 and 10; the when block below
        // sets the tip's text.
        if (toyType == 6 || toyType == 8 || toyType == 9||toyType == 10) mBinding.tvInputTip
            .visibility = View.VISIBLE


        // Type 12, the sell price, gets a numeric keyboard that also allows a decimal point.
        if (toyType == 12) mBinding.etNewInfo.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        //赋值
        mBinding.etNewInfo.setText(ToyEditHolder.getFieldText(toyType))
        // Moves the cursor to the end of the pre-filled text so typing appends to it.
        mBinding.etNewInfo.setSelection(mBinding.etNewInfo.text.toString().length)
        // Tags (type 5) are capped at 5 characters, every other type at 24. The counter shows the
        // current length against the cap, e.g. "3/24" for a 3-character pre-fill.
        if (toyType == 5) {
            mBinding.tvCount
                .text = "${mBinding.etNewInfo.text.toString().length}/5"
            mBinding.etNewInfo.filters = arrayOf(InputFilter.LengthFilter(5))
        } else {
            mBinding.tvCount
                .text = "${mBinding.etNewInfo.text.toString().length}/24"
            mBinding.etNewInfo.filters = arrayOf(InputFilter.LengthFilter(24))
        }

        when (toyType) {
            1 -> mBinding.etNewInfo.hint = "申请玩具类别"
            5 -> mBinding.etNewInfo.hint = "创建标签名称"
            13 -> mBinding.tvInputTip
                .setText("请填写背景简介~")
            6 -> mBinding.tvInputTip
                .setText("请填写玩具真实信息哦~")
            8 -> mBinding.tvInputTip
                .setText("请填写限定个数~")
            9 -> mBinding.tvInputTip
                .setText("填写玩具尺寸，例如1/144，13cm等~")
            10 -> mBinding.tvInputTip
                .setText("填写玩具材质，例如“塑料”")
            else -> {}
        }

        //弹出键盘
        mHandler.postDelayed({
            // Runs on mHandler 300 ms after this method returns, rather than opening the keyboard
            // immediately.
            KeyboardUtils2
                .showSoftInput(mBinding.etNewInfo)
        }, 300)
    }

    override fun initData(bundle: Bundle?) {
        //词条类型判断
        intent?.let {
            // A missing extra falls back to -1, which the check below treats as an error.
            toyType = intent.getIntExtra("input_toy_type", -1)
        }
        if (toyType == -1) {
            ToastUtils.showBlackToast("发生了未知错误，请重新进入页面")
            finish()
        }
    }

    override fun observeData(bundle: Bundle?) {
        super.observeData(bundle)

        //确认
        ViewClickUtil.setSingleClickListener(mBinding.btnConfirm) {
            // Reads the field at click time, so the submitted text is whatever is on screen when
            // the button is pressed.
            checkAndSubmit(mBinding.etNewInfo.text.toString(), toyType)
        }
        //文本监听
        mBinding.etNewInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
            }

            // Re-renders the counter after every edit using the same cap as initListeners (5 for
            // tags, 24 otherwise). The field's own text is read here, not s.
            override fun afterTextChanged(s: Editable?) {
                if (toyType == 5) {
                    mBinding.tvCount
                        .text = "${mBinding.etNewInfo.text.toString().length}/5"
                } else {
                    mBinding.tvCount
                        .text = "${mBinding.etNewInfo.text.toString().length}/24"
                }
            }
        })
    }

    private fun checkAndSubmit(info: String, type: Int) {
        // The sell price (type 12) is a number of any length, more than 0; an empty one clears it below.
        if (type == 12 && info.isNotEmpty()) {
            // Unparseable text becomes 0.0 and is rejected just like "0" or "-1". "0.5" passes and
            // is stored as typed. Because this branch returns before validateLength, minLength 2
            // does not apply to prices, so "5" is accepted.
            if ((info.toDoubleOrNull() ?: 0.0) <= 0.0) {
                ToastUtils.showBlackToast(getString(R.string.inputted_toy_price_must_more_than_zero))
                return
            }
            ToyEditHolder.setSoldPrice(info)
            finish()
            return
        }

        // Only empty prices reach this call from type 12. Every other type has its outcome chosen
        // by the callbacks below, with a minimum length of 2.
        info.validateLength(
            onEmptyOrNull = {
                if (toyType == 6 || toyType == 1 || toyType == 2 || toyType == 3) {
                    // Types 6, 1, 2 and 3 cannot be left empty. The toast names the field using
                    // its title string, and the screen stays open.
                    ToastUtils.showBlackToast(ToyEditHolder.arrTitle[toyType]
                            .let { getString(it) } +
                            "不能为空"
                    )
                } else {
                    // Every other listed type clears its stored value and closes. Tags (type 5)
                    // just close without posting anything.
                    when (type) {
                        0 -> {
                            ToyEditHolder.setIp("")
                            ActivityManager2.instance.finishCurrentActivity()
                        }
                        4 -> {
                            ToyEditHolder.setSubSeries("")
                            ActivityManager2.instance.finishCurrentActivity()
                        }
                        5 -> finish()
                        7 -> {
                            ToyEditHolder.setSoldVersion("")
                            finish()
                        }
                        8 -> {
                            ToyEditHolder.setLimitNum("")
                            finish()
                        }
                        9 -> {
                            ToyEditHolder.setSpecs("")
                            finish()
                        }
                        10 -> {
                            ToyEditHolder.setMaterial("")
                            finish()
                        }
                        12 -> {
                            ToyEditHolder.setSoldPrice("")
                            finish()
                        }
                        13 -> {
                            ToyEditHolder.setDescription("")
                            finish()
                        }
                    }
                }
            },
            onBlankPrefix = {
                ToastUtils.showBlackToast(getString(R.string.login_nickname_first_blank_tip))
            },
            onLengthShort = {
                ToastUtils.showBlackToast(
                    "${ToyEditHolder.arrTitle[toyType]
                        .let { getString(it) }}不能少于2个字符")
            },
            onLengthTooLong = {
                ToastUtils.showBlackToast("最多输入24个字符")
            },
            onAvailable = {
                when (type) {
                    // Types 0 to 4 close through ActivityManager2 and the rest through finish().
                    0 -> {
                        ToyEditHolder.setIp(info)
                        ActivityManager2.instance.finishCurrentActivity()
                    }

                    1 -> {
                        ToyEditHolder.setCategory(info)
                        ActivityManager2.instance.finishCurrentActivity()
                    }
                    2 -> {
                        ToyEditHolder.setBrand(info)
                        ActivityManager2.instance.finishCurrentActivity()
                    }
                    3 -> {
                        ToyEditHolder.setSeries(info)
                        ActivityManager2.instance.finishCurrentActivity()
                    }
                    4 -> {
                        ToyEditHolder.setSubSeries(info)
                        ActivityManager2.instance.finishCurrentActivity()
                    }
                    // Tags are not stored in ToyEditHolder. Whatever subscribes to "toy_tag"
                    // receives the text, which is 2 to 5 characters given the input filter and
                    // minLength.
                    5 -> {
                        //标签传递
                        EventBus.with<String>("toy_tag")
                            .post(info)
                        finish()
                    }
                    6 -> {
                        ToyEditHolder.setToyName(info)
                        finish()
                    }
                    7 -> {
                        ToyEditHolder.setSoldVersion(info)
                        finish()
                    }
                    8 -> {
                        ToyEditHolder.setLimitNum(info)
                        finish()
                    }
                    9 -> {
                        ToyEditHolder.setSpecs(info)
                        finish()
                    }
                    10 -> {
                        ToyEditHolder.setMaterial(info)
                        finish()
                    }
                    13 -> {
                        ToyEditHolder.setDescription(info)
                        finish()
                    }
                }
            },
            minLength = 2
        )
    }
}
