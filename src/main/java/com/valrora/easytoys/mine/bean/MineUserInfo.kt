package com.valrora.easytoys.mine.bean

import com.valrora.easytoys.bean.UserInfo

/**
 * 我的页面一次展示的全部数据：用户信息、未读消息数、关注粉丝数、各状态订单数、邀请码和推荐商品
 */
data class MineUserInfo(
    val userInfo: UserInfo? = null,
    val unreadCount: Int = 0,
    val relationNum: RelationNum? = null,
    val orderWillPayNum: Int = -1,
    val orderWillDoneNum: Int = -1,
    val orderWillGoodsNum: Int = -1,
    val orderWillReceiveNum: Int = -1,
    val orderWillCommentNum: Int = -1,
    val inviteCodeInfo: InviteCodeInfo? = null,
    val recommendProductInfo: RecommendProductInfo? = null
)
