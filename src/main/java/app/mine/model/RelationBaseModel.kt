package app.mine.model

import app.blur.formatCountKw
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ModelRelationNumBinding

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
        zanNumText.text = formatCountKw(likesNum.toInt())
        followNumText.text = formatCountKw(followNum.toInt())
        fansNumText.text = formatCountKw(fansNum.toInt())
    }
}
