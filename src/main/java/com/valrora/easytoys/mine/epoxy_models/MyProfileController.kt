/*
 * Builds the profile page from a UserInfo and a RelationNum passed together to setData. It adds an
 * info row and a relation-count row only for whichever argument is non-null.
 */
package com.valrora.easytoys.mine.epoxy_models

import app.mine.model.MineInfoModel
import app.mine.model.RelationModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.mine.bean.RelationNum

class MyProfileController : Typed2EpoxyController<UserInfo, RelationNum>() {

    override fun buildModels(userInfo: UserInfo?, num: RelationNum?) {
        userInfo?.let { userInfo ->
            add(MineInfoModel().apply {
                id("mineInfo")
                setAvatar((if (userInfo.avatarInAuditing == 1) userInfo.auditAvatar else userInfo.avatar).orEmpty())
                setNickname((if (userInfo.nickNameInAuditing == 1) userInfo.auditNickName else userInfo.nickName).orEmpty())
                setTags(userInfo.tag)
                // As with the avatar and nickname, an introduction in auditing (flag == 1) shows
                // the audit text, and null becomes an empty string.
                setIntroduction((if (userInfo.introductionInAuditing == 1) userInfo.auditIntroduction else userInfo.introduction).orEmpty())
                // Page status is 1 here, where MineController passes 0, and neither model here
                // sets a span override.
                setPageStatus(1)
                setAuditStatus(userInfo.avatarInAuditing == 1)
                setAuditNicknameStatus(userInfo.nickNameInAuditing == 1)
                setAuditIntroductionStatus(userInfo.introductionInAuditing == 1)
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
