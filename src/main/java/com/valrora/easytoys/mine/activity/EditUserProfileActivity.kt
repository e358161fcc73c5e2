package com.valrora.easytoys.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.category.edit.UserSession
import app.util2.ViewClickUtil
import com.valrora.easytoys.R
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.databinding.ActivityEditUserProfileBinding
import com.xiaomi.common.mvvm.BaseCommonDataBindingActivity

/**
 * 编辑资料：显示头像、昵称、简介、性别、生日、城市；点昵称、简介进入各自的编辑页
 */
class EditUserProfileActivity : BaseCommonDataBindingActivity<ActivityEditUserProfileBinding>() {

    private val appViewModel: AppViewModel by lazy { getApplicationViewModel(AppViewModel::class.java) }

    private val userInfo = MutableLiveData<UserInfo>()

    override fun getLayoutId(): Int = R.layout.activity_edit_user_profile

    override fun initData(savedInstanceState: Bundle?) {
        userInfo.value = UserSession.getInstance().getCurrentUser()
        mBinding.userInfo = userInfo
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.tvNickname) { open(EditNicknameActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.etNickname) { open(EditNicknameActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.tvIntroduction) { open(EditIntroduceActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.etIntroduction) { open(EditIntroduceActivity::class.java) }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        appViewModel.userInfo.observe(this) { info ->
            if (info != null) {
                userInfo.value = info
            }
        }
    }

    private fun open(page: Class<*>) {
        startActivity(Intent(this, page))
    }
}
