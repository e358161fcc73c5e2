/*
 * One-method listener that hands a selected group member's GroupUserInfo to the caller.
 */
package app.im.group.click

import com.valrora.easytoys.im.ui.bean.GroupUserInfo

interface GroupUserInfoCallback {
    fun onUserInfo(userInfo: GroupUserInfo)
}
