/*
 * Notified with the new number of chosen members.
 */
package app.core.im.chat.data.listener

/**
 * 成员选择数量变化的监听
 */
interface OfficialMemberCountListener {
    fun onCountChanged(count: Int)
}
