/*
 * Exposes IMUserManager.deleteAllData as a suspend call that callers invoke directly.
 */
package com.valrora.easytoys.appViewModel

import im.request.IMUserManager

class DeleteLocalImInfoContinuation {

    suspend operator fun invoke() {
            IMUserManager.deleteAllData()
    }
}
