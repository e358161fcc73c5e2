/*
 * Keeps the signed-in user's profile for the whole process in an AtomicReference that is filled
 * from MMKV storage on the first read. Getters read through getCurrentUser and return the audited
 * value whenever the matching InAuditing flag is 1. Each update method edits the cached UserInfo
 * in place and then calls saveUser, unless an early check finds the value unchanged. saveUser
 * writes the user to storage, the shared AppViewModel and Unicorn, and clear resets the cache, the
 * view model and storage.
 */
package app.category.edit

import androidx.lifecycle.ViewModelProvider
import app.chat.ChatClient
import app.mmkv.AppSettings
import app.mmkv.getValue
import app.mmkv.putValue
import app.store.MmkvHolder
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.bean.UserInfo
import java.util.concurrent.atomic.AtomicReference

/**
 * 单例管理
 */
class UserSession {

    /**
     * Both getInstance and the companion's instance field return this one holder object.
     */
    private object SingletonHolder {
        private val holder = UserSession()
        fun getInstance() = holder
    }

    companion object {
        @JvmStatic
        fun getInstance() = SingletonHolder.getInstance()

        @JvmField
        val instance: UserSession = SingletonHolder.getInstance()
        const val userFromLocalKey = "user_from_local"
    }

    /**
     * A null value means the user is not loaded yet, and getCurrentUser fills it from storage.
     */
    private val atomicUser: AtomicReference<UserInfo> = AtomicReference(null)

    private fun getLocalUser(): UserInfo {
        // Stored user, or a placeholder with userId -1 when nothing is saved yet
        return MmkvHolder.getCommonInstance().getValue(userFromLocalKey, UserInfo(-1L))
    }

    private fun saveLocalUser(userInfo: UserInfo) {
        MmkvHolder.getCommonInstance().putValue(userFromLocalKey, userInfo)
    }

    /**
     * 清除存储
     */
    fun clear() {
        // The cache is emptied first, so the next getCurrentUser reloads from storage, which is
        // removed below and so yields the -1 placeholder.
        atomicUser.getAndSet(null)
        appViewModel.updateUserInfo(null)
        MmkvHolder.getCommonInstance().remove(userFromLocalKey)
    }

    fun getDisplayAvatar(): String {
        // While the avatar is in audit, the audit avatar is shown even if it is null. For example,
        // with avatarInAuditing 1 and auditAvatar null, the result is "" and the approved avatar
        // is not used.
        return if (getCurrentUser()?.avatarInAuditing == 1) {
            getCurrentUser()?.auditAvatar ?: return ""
        } else {
            getCurrentUser()?.avatar ?: return ""
        }
    }

    fun getCityName(): String {
        return getCurrentUser()?.cityName?.trim() ?: ""
    }

    fun getPhone(): String {
        return getCurrentUser()?.phoneNo ?: ""
    }

    fun getCurrentUser(): UserInfo? {
        if (atomicUser.get() == null) {
            // compareAndSet means that when two threads load at once, both return the copy that
            // was stored first.
            atomicUser.compareAndSet(null, getLocalUser())
        }
        return atomicUser.get()
    }

    fun getUserId(): Long {
        // A stored placeholder gives -1 here, so isLoggedIn treats it as logged out, while any id
        // of 0 or more counts as logged in.
        return getCurrentUser()?.userId ?: -1
    }

    fun isExamPassed(): Boolean {
        return getCurrentUser()?.examStatus ?: false
    }

    fun getGender(): Int {
        // Gender 3 is returned when there is no user.
        return getCurrentUser()?.gender ?: 3
    }

    fun getIntroduction(): String {
        return if (getCurrentUser()?.introductionInAuditing == 1) {
            getCurrentUser()?.auditIntroduction?.trim() ?: return ""
        } else {
            getCurrentUser()?.introduction?.trim() ?: return ""
        }
    }

    fun getNickName(): String {
        return if (getCurrentUser()?.nickNameInAuditing == 1) {
            getCurrentUser()?.auditNickName ?: return ""
        } else {
            getCurrentUser()?.nickName ?: return ""
        }
    }

    /**
     * Scoped to the running application (asked of it each time, not kept from an earlier one), so every caller
     * shares its one AppViewModel.
     */
    private val appViewModel: AppViewModel get() = run {
        val appViewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(
            BaseApplication.getApplication())
        ViewModelProvider(
            BaseApplication.getApplication(),
            appViewModelFactory,
        )[AppViewModel::class.java]
    }

    fun isCurrentUser(targetUid: Long): Boolean {
        return getUserId() == targetUid
    }

    fun isLoggedIn(): Boolean {
        return getUserId() > -1
    }

    fun isUserMissing(): Boolean {
        return getCurrentUser() == null
    }

    fun updateLocation(
        provinceCode: String,
        provinceName: String,
        cityCode: String,
        cityName: String
    ) {
        // Edits go straight into the cached object, so readers see them even before saveUser runs,
        // and saveUser ignores a null user.
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            temp.provinceCode = provinceCode
            temp.provinceName = provinceName
            temp.cityCode = cityCode
            temp.cityName = cityName
        }
        saveUser(temp)
    }

    fun updateAvatar(avatar: String) {
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            // The new avatar waits in the audit field with the flag set to 1, so getDisplayAvatar
            // shows it right away.
            temp.auditAvatar = avatar
            temp.avatarInAuditing = 1
        }
        saveUser(temp)
    }

    fun updateBirth(birth: String) {
        // Returning early when the value is equal skips the storage write and the Unicorn refresh.
        if (birth == getCurrentUser()?.birth) return
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            temp.birth = birth
        }
        saveUser(temp)
    }

    fun saveUser(userInfo: UserInfo?) {
        if (userInfo != null) {
            // The cache is set before getNickName and getDisplayAvatar run below, so the Unicorn
            // data reflects the new values.
            atomicUser.getAndSet(userInfo)
            saveLocalUser(userInfo)
            appViewModel.updateUserInfo(userInfo)
            val map = YSFUserInfo()
            // The Unicorn id comes from the AppSettings uid, not from userInfo.userId.
            map.userId = AppSettings.getInstance().getCurrentUid().toString()
            // The data is a JSON array built by concatenation. For example, nickname "Amy" and uid
            // 42 give the real_name value "Amy-42".
            map.data =
                "[{\"key\":\"real_name\", \"value\":\"" + getNickName() + "-" +
                    AppSettings.getInstance().getCurrentUid() + "\"}," +
                    "{\"key\":\"avatar\", \"value\": \"" + getDisplayAvatar() + "\"}]"
            Unicorn.setUserInfo(map)
        }
    }

    fun updateExamStatus(examStatus: Boolean) {
        if (examStatus == getCurrentUser()?.examStatus) return
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            temp.examStatus = examStatus
        }
        saveUser(temp)
    }

    fun updateGender(gender: Int) {
        if (gender == getCurrentUser()?.gender) return
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            temp.gender = gender
        }
        saveUser(temp)
    }

    fun updateIntroduction(introduction: String) {
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            temp.auditIntroduction = introduction.trim()
            temp.introductionInAuditing = 1
        }
        saveUser(temp)
    }

    fun updateNickName(nickName: String) {
        val temp: UserInfo? = getCurrentUser()
        if (temp != null) {
            temp.auditNickName = nickName
            temp.nickNameInAuditing = 1
        }
        saveUser(temp)
        // The chat message is sent only after the new nickname has been saved.
        ChatClient.sendUpdateAdvertisingMessage()
    }
}
