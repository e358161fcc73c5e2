/*
 * Base activity that logs the user out when an event with code 100 arrives on either of two
 * EventBus channels, "key_base_event" or "key_im". The observers are registered in onStart and
 * removed in onStop, so only a started activity reacts. Subclasses can return false from
 * shouldObserveEvents to skip both steps.
 */
package com.xiaomi.common.mvvm

import androidx.lifecycle.Observer
import core.app.main.account.AccountManager
import app.bus.core.EventBus
import app.event.Event as BaseEvent
import app.util2.ToastUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.IMEvent
import app.log.Logger

abstract class BaseWrapperActivity : BaseActivity() {

    open fun shouldObserveEvents(): Boolean = true

    /**
     * Observers are kept as fields so that onStop removes the same instances that onStart
     * registered.
     */
    private val baseEventObserver = Observer<BaseEvent<*>> { event ->
        handleBaseEvent(event)
    }

    private val imObserver = Observer<IMEvent<*>> { event ->
        handleImEvent(event)
    }

    /**
     * Only code 100 triggers the toast and logout; other codes and null events are ignored.
     */
    private fun handleBaseEvent(event: BaseEvent<*>?) {
        if (event != null) {
            if (event.code == 100) {
                Logger.log("token expired, login again")
                ToastUtils.showToast(R.string.token_expired_and_login)
                logout()
            }
        }
    }

    private fun handleImEvent(event: IMEvent<*>?) {
        if (event != null) {
            if (event.event == 100) {
                Logger.log("im disconnect, login again")
                logout()
            }
        }
    }

    private fun logout() {
        AccountManager.logout(true)
    }

    override fun onStart() {
        super.onStart()
        if (shouldObserveEvents()) {
            EventBus.with("key_base_event", BaseEvent::class.java).observe(this, baseEventObserver)
            EventBus.with("key_im", IMEvent::class.java).observe(this, imObserver)
        }
    }

    /**
     * Observers are removed before super.onStop so that no event is handled while the activity is
     * stopping.
     */
    override fun onStop() {
        if (shouldObserveEvents()) {
            EventBus.with("key_base_event", BaseEvent::class.java).removeObserver(baseEventObserver)
            EventBus.with("key_im", IMEvent::class.java).removeObserver(imObserver)
        }
        super.onStop()
    }
}
