/*
 * Shows the likes, follow and fans counts through formatCountKw and makes the follow and fans
 * figures tappable. The counts are set beforehand through the setters, while the lists opened
 * always belong to the session's user id, read at bind time.
 */
package app.mine.model

import app.blur.formatCountKw
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelRelationNumBinding
import app.category.edit.UserSession
import com.valrora.easytoys.mine.activity.FansListActivity
import com.valrora.easytoys.mine.activity.FollowListActivity

/**
 * 获赞、关注、粉丝数
 */
abstract class RelationBaseModel : ViewBindingEpoxyModelWithHolder<ModelRelationNumBinding>() {

    private var likesNum = 0L
    private var followNum = 0L
    private var fansNum = 0L

    fun currentLikesNum(): Long = likesNum

    fun currentFollowNum(): Long = followNum

    fun currentFansNum(): Long = fansNum

    fun setLikesNum(likesNum: Long) {
        this.likesNum = likesNum
    }

    fun setFollowNum(followNum: Long) {
        this.followNum = followNum
    }

    fun setFansNum(fansNum: Long) {
        this.fansNum = fansNum
    }

    override fun ModelRelationNumBinding.bind() {
        // Counts are held as Long but narrowed to Int for formatCountKw.
        zanNumText.text = formatCountKw(likesNum.toInt())
        followNumText.text = formatCountKw(followNum.toInt())
        fansNumText.text = formatCountKw(fansNum.toInt())
        // 自己的关注 / 粉丝数：点击打开关注列表 / 粉丝列表
        val userId = UserSession.getInstance().getUserId()
        // Both the number and its caption open the same list, so either text is a tap target.
        listOf(followNumText, followDescText).forEach { v ->
            v.setOnClickListener { FollowListActivity.start(v.context, userId) }
        }
        listOf(fansNumText, fansDescText).forEach { v ->
            v.setOnClickListener { FansListActivity.start(v.context, userId) }
        }
    }
}
