package app.device

/**
 * OAID 获取结果回调
 */
interface OaidListener {
    fun onResult(ids: String)
}
