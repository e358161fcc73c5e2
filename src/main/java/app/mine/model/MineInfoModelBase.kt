package app.mine.model

import androidx.core.view.isVisible
import app.category.edit.UserSession
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelMineInfoBinding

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
        tvIntroduction.isVisible = !baseIntroduction.isNullOrEmpty()
        ivAuditAvatar.isVisible = isBaseAuditStatus
        ivAuditNickname.isVisible = isBaseAuditNicknameStatus
        tvToMePage.setSingleClickListener {
            AppRouter.openUserProfile(UserSession.getInstance().getUserId())
        }
    }
}
