/*
 * Pages through a circle's members, 20 per request, optionally filtered by keyword. load starts
 * with no cursor, and loadMore sends the shared offset and moves it to the last returned user id.
 * loadMore therefore depends on an earlier successful load.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.main.data.social.circle.model.MemberPage
import app.circle.network.CircleRequest

class CircleMemberViewModel : MemberViewModel() {

    private val circleRequestLazy: CircleRequest by lazy {
        CircleRequest()
    }

    private fun getCircleRequest() = circleRequestLazy

    override suspend fun load(keyword: String?): MemberPage? {
        val members = getCircleRequest().getCircleMembers(
            memberId.toLong(),
            keyword,
            null, 20
        ) ?: run {
            resetKeyword()
            return null
        }
        // The last record's user id is the cursor for the next page
        offset = members.records.lastOrNull()?.userId ?: 0L
        return MemberPage(members.hasMore, members.records)
    }

    override suspend fun loadMore(keyword: String?): MemberPage? {
        val members = getCircleRequest().getCircleMembers(
            memberId.toLong(),
            keyword,
            offset, 20
        ) ?: return null
        // An empty page keeps the previous cursor, whereas load sets it to 0.
        members.records.lastOrNull()?.userId?.let {
            offset = it
        }
        return MemberPage(members.hasMore, members.records)
    }
}
