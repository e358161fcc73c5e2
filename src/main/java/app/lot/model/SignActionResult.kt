package app.lot.model

/**
 * 签到结果：这次发放的抽签卡数和签到后的总数
 */
data class SignActionResult(
    val lotCardNumber: Int = 0,
    val totalLotCardNumber: Long = 0
)
