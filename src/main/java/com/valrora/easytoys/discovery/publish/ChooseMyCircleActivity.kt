/*
 * Screen hosting a circle list of the user's own circles for the publish flow. Two boolean intent
 * extras control it: one is passed to the hosted fragment, and the other reveals a cancel control.
 * Cancelling ends the screen with RESULT_OK, the default publish-circle label and the ID -1.
 */
package com.valrora.easytoys.discovery.publish

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityChooseMyCircleBinding
import com.valrora.easytoys.im.ui.bean.CircleType
import com.valrora.easytoys.im.ui.fragment.CircleFragment
import app.util2.setSingleClickListener

@Route(path = "/app/choose/circle")
class ChooseMyCircleActivity : BaseBindingActivity<ActivityChooseMyCircleBinding>() {

    /**
     * Lazy, so the intent is read on first use; an absent extra gives false.
     */
    private val isEditChooseCircle by lazy { intent.getBooleanExtra("is_edit_choose_circle", false) }
    private val hasChooseCircle by lazy { intent.getBooleanExtra("has_choose_circle", false) }

    override fun createBinding(): ActivityChooseMyCircleBinding {
        return ActivityChooseMyCircleBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Cancelling still reports RESULT_OK, so a caller can tell it apart only by the -1 ID and
        // the default label.
        mBinding.cancelPublishCircle.setSingleClickListener {
            val data = Intent()
            data.putExtra("key_circle_name", resources.getString(R.string.publish_circle))
            data.putExtra("key_circle_id", -1L)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and a second add would stack a copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_circle,
                    CircleFragment.newInstance(CircleType.MY_CIRCLE.type, true, isEditChooseCircle)
                )
                .commit()
        }

        // Shown only when the caller reports a circle already chosen; nothing here hides them
        // again.
        if (hasChooseCircle) {
            mBinding.cancelPublishCircle.visibility = View.VISIBLE
            mBinding.view.visibility = View.VISIBLE
        }
    }
}
