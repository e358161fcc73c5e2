/*
 * Renders the signed-in user's info card from the base fields, which the caller fills before
 * bind(). The avatar and nickname audit marks follow their flags, and the introduction hides when
 * blank. Two entries lead away: one to profile editing, and one to the user's own page, opened
 * with the session's user id rather than any field here.
 */
package app.mine.model

import android.content.Intent
import androidx.core.view.isVisible
import app.category.edit.UserSession
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineInfoBinding
import com.valrora.easytoys.mine.activity.EditUserProfileActivity

/**
 * 我的页面用户信息卡：头像、昵称、标签、简介；审核中的头像和昵称带审核标记
 */
abstract class MineInfoModelBase : ViewBindingEpoxyModelWithHolder<ModelMineInfoBinding>() {

    var baseAvatar: String? = null

    var baseNickname: String? = null

    var baseTags: List<String>? = null

    var baseIntroduction: String? = null

    var basePageStatus: Int = 0

    var isBaseAuditStatus: Boolean = false

    var isBaseAuditNicknameStatus: Boolean = false

    var isBaseAuditIntroductionStatus: Boolean = false

    override fun ModelMineInfoBinding.bind() {
        ivAvatar.setAvatarUrl(baseAvatar)
        tvNickname.text = baseNickname
        llTag.setTag(baseTags)
        tvIntroduction.text = baseIntroduction
        // A null or empty introduction hides the line instead of leaving a blank gap.
        tvIntroduction.isVisible = !baseIntroduction.isNullOrEmpty()
        ivAuditAvatar.isVisible = isBaseAuditStatus
        ivAuditNickname.isVisible = isBaseAuditNicknameStatus
        tvEditProfile.setSingleClickListener {
            it.context.startActivity(Intent(it.context, EditUserProfileActivity::class.java))
        }
        // 我的主页（pageStatus 1）本身不再显示去主页的入口
        tvToMePage.isVisible = basePageStatus == 0
        tvToMePage.setSingleClickListener {
            AppRouter.openUserProfile(UserSession.getInstance().getUserId())
        }
    }
}
