/*
 * Gates entry to the main page behind an invite code. A text watcher enables the submit button
 * only at the required length. A click sends the typed code to the view model and observes its
 * result LiveData. A true result records the invite status, opens the main page and closes this
 * screen.
 */
package com.valrora.easytoys.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityInviteCodeBinding
import com.valrora.easytoys.login.viewmodel.LoginViewModel
import lib.common.core.provider.AppProvider
import lib.common.core.user.CurrentUserPo
import lib.common.core.view.ViewClickUtils

/**
 * ARouter opens this screen through this path.
 */
@Route(path = "/app/login/invitecode")
class InviteCodeActivity : BaseBindingActivity<ActivityInviteCodeBinding>(){

    /**
     * Created lazily, so the view model is fetched on first use inside the running activity.
     */
    private val loginViewModel : LoginViewModel by lazy {
        getViewModel(LoginViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Submit is enabled only once exactly six characters are entered
        mBinding.etInviteCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // For example, "12345" (5 characters) keeps submit grey and disabled, and "123456"
            // enables it. A seventh character disables it again, and spaces count toward the
            // length.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 6){
                    mBinding.tvSubmit.setBackgroundResource(R.color.color_black)
                    mBinding.tvSubmit.isEnabled = true
                }else{
                    mBinding.tvSubmit.setBackgroundResource(R.drawable.shape_corner_0_solid_a1a7a8)
                    mBinding.tvSubmit.isEnabled = false
                }
            }

        })

        ViewClickUtils.setOnClick(mBinding.tvSubmit){
            loginViewModel.checkInviteCode(mBinding.etInviteCode.text.toString())
            val liveData = loginViewModel.inviteCodeResult()
            // Observing with the activity as lifecycle owner ties delivery to this screen's
            // lifecycle. A false result changes nothing on screen.
            liveData.observe(this, Observer<Boolean> { aBoolean ->
                if (aBoolean){

                    // The status is recorded on the current user before the main page opens.
                    CurrentUserPo.getInstance().setInviteStatus(1)
                    AppProvider.toMainPage()
                    // Finishing removes this screen, so Back from the main page does not return to
                    // it.
                    finish()
                }
            })
        }
    }

    override fun initObservers(savedInstanceState: Bundle?) {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createBinding(): ActivityInviteCodeBinding = ActivityInviteCodeBinding.inflate(LayoutInflater.from(this))
}
