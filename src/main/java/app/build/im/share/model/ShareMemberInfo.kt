package app.build.im.share.model

/**
 * A chat a share can go to: a user or a group, with its name, avatar, badge pictures and the
 * time of its last message.
 */
class ShareMemberInfo {
    var conversationId: String = ""
    var nickName: String = ""
    var avatar: String = ""
    var timestamp: Long = 0L
    var tagPics: List<String> = emptyList()
    var group: Boolean = false

    val isGroup: Boolean
        get() = group
}
