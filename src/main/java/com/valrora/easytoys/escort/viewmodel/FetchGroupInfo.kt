/*
 * Fetches group info through the escort view model's repository as a suspend call returning an
 * ApiResult.
 */
package com.valrora.easytoys.escort.viewmodel

import app.net.error.ApiResult2 as ApiResult
import com.valrora.easytoys.mine.bean.GroupInfo

class FetchGroupInfo(private val escort: EscortHomeViewModel) {
    suspend operator fun invoke(): ApiResult<GroupInfo> = EscortHomeViewModel.getRepository(escort).getToyCreationCamp()
}
