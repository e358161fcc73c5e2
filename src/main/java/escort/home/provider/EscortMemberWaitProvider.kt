/*
 * Binds a member application that is still waiting for review. It uses the same layout as the
 * reviewed-member provider, but registers under the WAIT type and shows the detail entry in place
 * of a status label.
 */
package escort.home.provider

import app.util2.ResourceUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.EscortDetail
import com.valrora.easytoys.escort.bean.EscortMemberExamineStateEnum
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 护航成员 - 待审-详情
 */
class EscortMemberWaitProvider : BaseItemProvider<EscortDetail>(), LoadMoreModule {
    override val itemViewType: Int
        get() {
            return EscortMemberExamineStateEnum.WAIT.type
        }

    override val layoutId: Int
        get() {
            return R.layout.item_escort_member_approved_examine
        }

    override fun convert(helper: BaseViewHolder, item: EscortDetail) {
        helper.getView<AvatarView>(R.id.iv_user_picture).setAvatarUrl(item.avatar ?: "")
        helper.setText(R.id.tv_user_name, item.nickName)//用户昵称
        helper.setText(
            R.id.tv_like_type,
            item.categoryName?.let {
                ResourceUtils.getFormattedString(
                    R.string.like_toys_choose,
                    it
                )
            })//喜欢的玩具类型
        // The shared layout holds both the status label and the detail entry, so this variant
        // hides the label and makes the detail entry visible.
        helper.setGone(R.id.tv_apply_status, true)
        helper.setGone(R.id.tv_to_detail, false)
    }
}
