package app.im.core.chat.data.model

import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfo

/**
 * User infos by chat id and group infos by group id, looked up together for a conversation list.
 */
class UserGroupInfoPair(
    val userInfoMap: Map<String, IMUserInfo?>,
    val groupInfoMap: Map<String, IMGroupInfo?>
)
