package app.lib.core.event

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * An official message whose notification was opened, by id. [getDefault] posts it on the
 * [KEY] bus channel, where the app marks the message read.
 */
class Event private constructor(val msgId: String?) {

    /** Posts events on the [KEY] channel. */
    class Poster internal constructor() {
        fun post(event: Event) {
            LiveEventBus.get(KEY, Event::class.java).post(event)
        }
    }

    companion object {
        const val KEY = "key_notification_msg_opened"

        private val poster = Poster()

        @JvmStatic
        fun getDefault(): Poster = poster

        @JvmStatic
        fun create(msgId: String?): Event = Event(msgId)
    }
}
