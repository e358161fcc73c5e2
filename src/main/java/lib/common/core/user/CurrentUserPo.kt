package lib.common.core.user

import app.store.MmkvHolder

/**
 * Flags of the signed-in user kept on this device, in the user's MMKV file. The invite status is 1 once
 * the user's invite code has been accepted.
 */
class CurrentUserPo private constructor() {

    fun setInviteStatus(status: Int) {
        MmkvHolder.obtainUserInstance().encode(KEY_INVITE_STATUS, status)
    }

    companion object {
        private const val KEY_INVITE_STATUS = "invite_status"
        private val instance = CurrentUserPo()

        @JvmStatic
        fun getInstance(): CurrentUserPo = instance
    }
}
