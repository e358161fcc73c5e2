package com.valrora.easytoys.im.share.target

import android.os.Parcelable
import app.build.share.model.info.AppShareInfo
import com.hyphenate.chat.EMMessage
import kotlinx.parcelize.Parcelize

/**
 * A share ready to go into a chat: the card message [msg], whether the chat is a group and its
 * name ([groupName], for the group's push), and what the share counts against.
 */
@Parcelize
class AppShareTarget(
    val msg: EMMessage,
    val isGroup: Boolean,
    val groupName: String,
    val appShareInfo: AppShareInfo = AppShareInfo()
) : Parcelable
