/*
 * Keeps IM user info, group info and message quotes in local database tables, and fetches missing
 * user and group info through IMQueryRepository. The getIMUserInfo and getIMGroupInfo methods read
 * the table first and, if asked, fetch only the missing ids remotely. The updateIMUserInfo and
 * updateIMGroupInfo methods go the other way: they query remotely first, write what comes back
 * into the table, and can fill any gaps from the table. Every method catches exceptions and logs
 * them with Timber, so callers get partial maps, empty lists, false or null instead of an
 * exception.
 */
package im.request

import app.cache.dao.IMUserInfoDao
import app.cache.dao.ImGroupInfoDao
import app.cache.dao.MsgQuoteDao
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import com.valrora.easytoys.im.ui.bean.MsgQuote
import timber.log.Timber

object IMUserManager {
    private val imRequest: IMQueryRepository by lazy { IMQueryRepository() }
    /**
     * Each DAO is fetched from AppDatabase.getInstance on first use, so no database access happens
     * until a method needs that table.
     */
    private val imUserInfoDao: IMUserInfoDao by lazy {
        AppDatabase.getInstance(BaseApplication.getAppContext()).imUserInfoDao()
    }


    private val imMsgQuoteDao: MsgQuoteDao by lazy {
        AppDatabase.getInstance(BaseApplication.getAppContext()).msgQuoteDao()
    }


    private val imGroupInfoDao: ImGroupInfoDao by lazy {
        AppDatabase.getInstance(BaseApplication.getAppContext()).imGroupInfoDao()
    }

    internal suspend fun deleteAllData() {
        // Each table is cleared on its own; failures are silently ignored.
        try {
            imUserInfoDao.deleteAll()
            Timber.d("delete all user info success")
        } catch (e: Exception) {
        }

        try {
            imGroupInfoDao.deleteAll()
            Timber.d("delete all group info success")
        } catch (e: Exception) {
        }

        try {
            imMsgQuoteDao.deleteAll()
            Timber.d("delete all msg quote info success")
        } catch (e: Exception) {
        }
    }


    /**
     * Deletes by the message's own id, whereas deleteMsgQuotes deletes by quote message ids. True
     * means only that no exception was thrown, even if no row matched.
     */
    internal suspend fun deleteMsgQuote(msgId: String): Boolean {
        return try {
            imMsgQuoteDao.deleteByMsgId(msgId)
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }


    internal suspend fun deleteMsgQuotes(quoteIdList: List<String>): Boolean {
        return try {
            imMsgQuoteDao.deleteByQuoteMsgIds(quoteIdList)
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    /**
     * A failed read returns an empty list, so callers cannot tell an empty table from an error.
     */
    internal suspend fun getAllImGroupInfo(): List<IMGroupInfo> {
        val groupInfoList = mutableListOf<IMGroupInfo>()
        try {
            groupInfoList.addAll(imGroupInfoDao.getAll())
        } catch (e: Exception) {
            Timber.d(e)
        }
        return groupInfoList
    }

    internal suspend fun getIMGroupInfo(
        groupIdList: List<String>,
        loadFromRemote: Boolean = false
    ): Map<String, IMGroupInfo> {
        // Keyed by huanxinGroupId, so a returned entry's key comes from the stored row, not from
        // the requested id.
        val cacheMap = LinkedHashMap<String, IMGroupInfo>()
        try {
            imGroupInfoDao.getByIds(groupIdList).forEach {
                cacheMap[it.huanxinGroupId] = it
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // The set difference yields the ids still missing: requesting [a, b, b, c] with only a
        // cached gives {b, c}, because the HashSet also drops duplicates.
        val needQueryIdList = HashSet<String>()
        needQueryIdList.addAll(groupIdList)
        needQueryIdList.removeAll(cacheMap.keys)

        if (loadFromRemote && needQueryIdList.isNotEmpty()) {
            try {
                // Passing false stops updateIMGroupInfo from reading the table a second time. It
                // still saves the fetched groups, so the next call finds them locally.
                val remoteMap = updateIMGroupInfo(needQueryIdList.toList(), false)
                cacheMap.putAll(remoteMap)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        return cacheMap
    }

    /**
     * Same local-first flow as getIMGroupInfo, keyed by huanXinUid.
     */
    internal suspend fun getIMUserInfo(
        userIdList: List<String>,
        loadFromRemote: Boolean = false
    ): Map<String, IMUserInfo> {
        val cacheMap = LinkedHashMap<String, IMUserInfo>()
        try {
            imUserInfoDao.findByIds(userIdList).forEach {
                cacheMap[it.huanXinUid] = it
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        val needQueryIdList = HashSet<String>()
        needQueryIdList.addAll(userIdList)
        needQueryIdList.removeAll(cacheMap.keys)

        if (loadFromRemote && needQueryIdList.isNotEmpty()) {
            try {
                val remoteMap = updateIMUserInfo(needQueryIdList.toList(), false)
                cacheMap.putAll(remoteMap)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        return cacheMap
    }

    /**
     * How rows whose keys already exist are treated is decided by the DAO's insertAll.
     */
    internal suspend fun insertMsgQuote(quoteList: List<MsgQuote>): Boolean {
        return try {
            imMsgQuoteDao.insertAll(quoteList)
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }


    internal suspend fun getMsgQuotes(quoteIdList: List<String>): List<MsgQuote>? {
        return try {
            val oldQuoteList = imMsgQuoteDao.findByQuoteMsgIds(quoteIdList)
            // An empty result becomes null, so "nothing stored" and "read failed" look the same to
            // the caller.
            if (oldQuoteList.isNotEmpty()) {
                oldQuoteList
            } else {
                null
            }
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * A network failure leaves netMap empty, so nothing is written and only the local fallback can
     * supply entries. For example, requesting [a, b] when the server returns only a stores a, and
     * with loadFromLocal set, b is then read from the table.
     */
    internal suspend fun updateIMGroupInfo(
        groupIdList: List<String>,
        loadFromLocal: Boolean = false
    ): Map<String, IMGroupInfo> {
        val netMap = LinkedHashMap<String, IMGroupInfo>()
        try {
            netMap.putAll(imRequest.queryGroupInfoByIds(groupIdList))
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Only a non-empty remote result is written, so a failed or empty query never touches
        // stored rows.
        if (netMap.isNotEmpty()) {
            try {
                val groupInfoList = mutableListOf<IMGroupInfo>()
                groupInfoList.addAll(netMap.values)
                imGroupInfoDao.insertAll(groupInfoList)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (loadFromLocal) {
            val needQueryIdList = HashSet<String>()
            needQueryIdList.addAll(groupIdList)
            // Only ids the server did not return are looked up locally, so remote data takes
            // precedence over stored rows.
            needQueryIdList.removeAll(netMap.keys)
            if (needQueryIdList.isNotEmpty()) {
                try {
                    imGroupInfoDao.getByIds(needQueryIdList.toList()).forEach {
                        netMap[it.huanxinGroupId] = it
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }

        return netMap
    }

    /**
     * Same remote-first flow as updateIMGroupInfo, writing users keyed by huanXinUid.
     */
    internal suspend fun updateIMUserInfo(
        userIdList: List<String>,
        loadFromLocal: Boolean = false
    ): Map<String, IMUserInfo> {
        val netMap = LinkedHashMap<String, IMUserInfo>()
        try {
            netMap.putAll(imRequest.queryUserInfoByIds(userIdList))
        } catch (e: Exception) {
            Timber.d(e)
        }

        if (netMap.isNotEmpty()) {
            try {
                val userInfoList = mutableListOf<IMUserInfo>()
                userInfoList.addAll(netMap.values)
                imUserInfoDao.insertAll(userInfoList)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if (loadFromLocal) {
            val needQueryIdList = HashSet<String>()
            needQueryIdList.addAll(userIdList)
            needQueryIdList.removeAll(netMap.keys)
            if (needQueryIdList.isNotEmpty()) {
                try {
                    imUserInfoDao.findByIds(needQueryIdList.toList()).forEach {
                        netMap[it.huanXinUid] = it
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
        return netMap
    }

}
