/*
 * Sends analytics events through one OneTrack instance, held by a single process-wide object.
 * Callers get that object with getInstance and call init once before using the track helpers. Each
 * helper builds a parameter map with a fixed key such as tip or btnname, adds the stored user id
 * where it applies, and passes the map to trackEvent. trackEvent then merges in values from every
 * registered ParamProvider before sending. Calls made while no instance exists are logged or
 * ignored rather than sent.
 */
package app.eventtrack

import android.content.Context
import android.util.Log
import androidx.collection.ArrayMap
import com.party.aphrodite.event.R
import com.xiaomi.onetrack.Configuration
import com.xiaomi.onetrack.OneTrack
import java.util.concurrent.atomic.AtomicBoolean

class EventTrack private constructor() {

    /**
     * Null until init creates an instance; the other methods reach it only through a null check.
     */
    private var oneTrack: OneTrack? = null

    /**
     * Providers are asked in insertion order on every event, so for a shared key a later
     * provider's value overwrites an earlier one and any caller value.
     */
    private val paramProviders = mutableListOf<ParamProvider>()

    private fun logNotInit(){
        Log.e("AppEventTrack", "EventTrack not init")
    }

    private fun throwNotInit(){
        throw IllegalStateException("EventTrack not init")
    }

    private fun trackEvent(eventName: String, params: Map<String, Any>?) {
        // Null is sent only when the caller gave no map and no provider is registered. With
        // providers present, an empty map is sent even if each one returns null. For example,
        // params {tip=a} plus a provider giving (tip, b) sends {tip=b}.
        val otParams = if(params == null && paramProviders.isEmpty()) {
            null
        } else {
            val otParams1 = ArrayMap<String, Any>()
            if(params != null) {
                otParams1.putAll(params)
            }
            paramProviders.forEach {
                val param = it.getParam()
                if (param != null) {
                    otParams1[param.first] = param.second
                }
            }
            otParams1
        }
        if(oneTrack != null) {
            oneTrack?.track(eventName, otParams)
        } else {
            logNotInit()
        }
    }

    /**
     * Set by the first init call, so later calls return at once whatever their arguments.
     */
    private val initLock = AtomicBoolean(false)

    /**
     * Added as the string user_id to expose, login and view events only, so 42 is sent as "42".
     */
    private var userId:Long? = null

    /**
     * 初始化 OneTrack SDK，只执行一次。
     *
     * @param context 上下文对象
     * @param Channel 渠道标识
     * @param InstanceId 实例id，不为空时设置
     * @param debugMode 是否开启调试模式
     */
    fun init(context: Context, Channel: String, InstanceId: String?, debugMode: Boolean) {
        // compareAndSet lets only one caller run the setup even when several threads call init
        // together.
        if (initLock.compareAndSet(false, true)) {
            //初始化
            val configuration = Configuration.Builder()
            configuration.setAppId(context.getString(R.string.one_track_app_id))
            configuration.setInternational(false)
            configuration.setMode(OneTrack.Mode.APP)
            configuration.setChannel(Channel)

            val track = OneTrack.createInstance(context, configuration.build())
            oneTrack = track

            // createInstance may return null, so the instance id is applied only to a created
            // instance.
            if (InstanceId != null && track != null) {
                track.setInstanceId(InstanceId)
            }

            OneTrack.setDebugMode(debugMode)
        }
    }

    fun login(
        uid: String?,
        userIdType: OneTrack.UserIdType,
        params: Map<String, Any>?,
        skipLoginEvent: Boolean
    ) {
        // Exceptions from the SDK are dropped, and before init the call does nothing.
        try {
            oneTrack?.login(uid, userIdType, params, skipLoginEvent)
        } catch (e: Exception) {
        }
    }

    /**
     * Names the chat account as the tracked user, without a login event.
     */
    fun bindUser(uid: String) {
        login(uid, OneTrack.UserIdType.OTHER, null, true)
    }

    fun logout() {
        try {
            oneTrack?.logout()
        } catch (e: Exception) {
        }
    }

    fun addParamProvider(provider: ParamProvider) {
        paramProviders.add(provider)
    }

    fun trackExpose(tip: String, params: Map<String, String>?) {
        val eventName = EventType.EXPOSE.eventName
        val otParams = ArrayMap<String, Any>()
        otParams.put("tip", tip)
        if(userId != null) {
            otParams.put("user_id", userId.toString())
        }
        if(params != null) {
            // Caller entries are added after tip and user_id, so they can replace either.
            otParams.putAll(params)
        }
        trackEvent(eventName, otParams)
    }

    fun trackLogin(tip: String, params: Map<String, String>?) {
        val eventName = EventType.LOGIN.eventName
        val otParams = ArrayMap<String, Any>()
        otParams.put("tip", tip)
        if(userId != null) {
            otParams.put("user_id", userId.toString())
        }
        if(params != null) {
            otParams.putAll(params)
        }
        trackEvent(eventName, otParams)
    }

    fun trackViewWithRef(tip: String, refTips: String? = null) {
        trackViewWithRefAndParams(tip, refTips, null)
    }

    fun trackViewWithRefAndParams(tip: String, refTips: String? = null, params: Map<String,String>?) {
        val eventName = EventType.VIEW.eventName
        val otParams = ArrayMap<String, Any>()
        otParams.put("tip", tip)
        if(userId != null) {
            otParams.put("user_id", userId.toString())
        }
        if(refTips != null) {
            otParams.put("ref_tip", refTips)
        }
        if(params != null) {
            otParams.putAll(params)
        }
        trackEvent(eventName, otParams)
    }

    fun setUserId(userId:Long) {
        this.userId = userId
    }

    fun track(eventName: String, params: Map<String, Any>? = null) {
        trackEvent(eventName, params)
    }

    fun trackClick(btnName: String, extraParams: MutableMap<String, Any>? = null) {
        val eventName = EventType.CLICK.eventName
        val otParams = mutableMapOf<String, Any>()
        otParams["btnname"] = btnName

        if(extraParams != null) {
            // extraParams is copied after btnname, so a btnname entry in it wins.
            otParams.putAll(extraParams)
        }

        trackEvent(eventName, otParams)
    }

    fun setCommonProperties(properties: Map<String, Any>) {
        // Properties set before init are dropped without a log.
        oneTrack?.setCommonProperty(properties)
    }

    fun setDynamicCommonProperty(provider: OneTrack.ICommonPropertyProvider) {
        oneTrack?.setDynamicCommonProperty(provider)
    }

    fun removeParamProvider(provider: ParamProvider) {
        paramProviders.remove(provider)
    }

    companion object {

        @Volatile
        private var INSTANCE: EventTrack? = null

        @JvmStatic
        fun getInstance(): EventTrack = INSTANCE ?: synchronized(this) {
            INSTANCE ?: EventTrack().also {
                INSTANCE = it
            }
        }
    }

}
