package com.valrora.easytoys.mine.epoxy_models

import app.mine.model.MineInfoModel
import app.mine.model.RelationModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.mine.bean.RelationNum

/**
 * Either argument may be null; each row is then left out.
 */
class MyProfileController : Typed2EpoxyController<UserInfo, RelationNum>() {

    override fun buildModels(userInfo: UserInfo?, num: RelationNum?) {
        userInfo?.let { userInfo ->
            add(MineInfoModel().apply {
                id("mineInfo")
                avatar(if (userInfo.avatarInAuditing == 1) userInfo.auditAvatar else userInfo.avatar)
                nickname(if (userInfo.nickNameInAuditing == 1) userInfo.auditNickName else userInfo.nickName)
                tags(userInfo.tag)
                // Like avatar and nickname, the introduction shows its pending audit text while
                // its flag is 1.
                introduction(if (userInfo.introductionInAuditing == 1) userInfo.auditIntroduction else userInfo.introduction)
                // 1 here, where MineController passes 0 for the same model.
                pageStatus(1)
                auditStatus(userInfo.avatarInAuditing == 1)
                auditNicknameStatus(userInfo.nickNameInAuditing == 1)
                auditIntroductionStatus(userInfo.introductionInAuditing == 1)
            })
        }
        num?.let { num ->
            add(RelationModel().apply {
                id("mineRelation")
                likesNum(num.zanSize)
                followNum(num.followSize)
                fansNum(num.fansSize)
            })
        }
    }

}
