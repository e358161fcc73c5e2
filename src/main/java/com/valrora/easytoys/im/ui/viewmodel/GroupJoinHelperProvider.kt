/*
 * Callable factory that builds a new GroupJoinHelper each time it is invoked.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.circle.network.GroupJoinHelper

object GroupJoinHelperProvider : () -> GroupJoinHelper {
    override fun invoke(): GroupJoinHelper {
        return GroupJoinHelper()
    }
}
