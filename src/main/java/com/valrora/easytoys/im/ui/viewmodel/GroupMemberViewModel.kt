/*
 * Fetches a group's members in pages of 20, optionally filtered by keyword. load restarts at
 * offset 0 and records how many arrived, and loadMore continues from that shared offset, so load
 * must run first.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.main.data.social.circle.model.MemberPage
import app.circle.network.GroupRequest

class GroupMemberViewModel : MemberViewModel() {
    private val groupRequest by lazy { GroupRequest() }

    override suspend fun load(keyword: String?): MemberPage? {
        val members = groupRequest.getMembers(memberId, 0, 20, keyword)
        if (members == null) {
            resetKeyword()
            return null
        }
        offset = members.size.toLong()
        // A full page of 20 means more members may follow
        return MemberPage(members.size >= 20, members)
    }

    override suspend fun loadMore(keyword: String?): MemberPage? {
        val members = groupRequest.getMembers(memberId, offset.toInt(), 20, keyword)
        if (members == null) return null

        // Example: a first page of 20 and then 7 members gives offset 27, and no more pages are
        // reported.
        offset += members.size
        return MemberPage(members.size >= 20, members)
    }
}
