/*
 * Binds one reviewed member application: avatar, nickname, liked toy category and a status label.
 * The label's text and color come from applyStatus, with pass and reject having their own string
 * and color.
 */
package escort.home.provider

import app.util2.ResourceUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.EscortDetail
import com.valrora.easytoys.escort.bean.EscortMemberApplyStatusEnum
import com.valrora.easytoys.escort.bean.EscortMemberExamineStateEnum
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 护航成员 - 已被审
 */
class EscortMemberApprovedProvider : BaseItemProvider<EscortDetail>(), LoadMoreModule {
    override val itemViewType: Int
        get() {
            return EscortMemberExamineStateEnum.APPROVED.type
        }

    override val layoutId: Int
        get() {
            return R.layout.item_escort_member_approved_examine
        }

    override fun convert(helper: BaseViewHolder, item: EscortDetail) {
        // A null avatar is passed as an empty string.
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

        //状态--已通过/驳回
        val desc: String
        // Every branch assigns desc and returns the color, so desc is always set before it is used
        // below.
        val color: Int = when (item.applyStatus) {
            EscortMemberApplyStatusEnum.PASS.type -> {
                desc = ResourceUtils.getString(R.string.already_pass)
                ResourceUtils.getColor(R.color.color_28d0b4)//已通过
            }
            EscortMemberApplyStatusEnum.REJECT.type -> {
                desc = ResourceUtils.getString(R.string.already_reject)
                ResourceUtils.getColor(R.color.color_ff4310)//驳回
            }
            else -> {
                desc = ""
                ResourceUtils.getColor(R.color.color_28d0b4)
            }
        }
        helper.setTextColor(R.id.tv_apply_status, color)//审批状态
        helper.setText(R.id.tv_apply_status, desc)//审批状态
    }
}
