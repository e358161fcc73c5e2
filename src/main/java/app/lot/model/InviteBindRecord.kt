package app.lot.model

/**
 * 绑定了我的邀请码的用户，以及因此得到的抽签卡数
 */
data class InviteBindRecord(
    val userId: Long = 0,
    val avatar: String = "",
    val nickName: String = "",
    val lotCardNumber: Int = 0
)
