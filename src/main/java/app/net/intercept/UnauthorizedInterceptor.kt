package app.net.intercept

import app.event.Event
import d.r.a.b_2
import n.g0
import n.x
import java.io.IOException

/**
 * 响应码为 401 时通过 key_base_event 发送事件
 */
class UnauthorizedInterceptor : x {

    @Throws(IOException::class)
    override fun a(chain: x.a_2): g0 {
        val request = chain.D()
        val response = chain.e(request)

        // The response is returned unchanged; a 401 only posts Event(100) to key_base_event.
        when (response.b0()) {
            401 -> {
                b_2.e("key_base_event", Event::class.java).j(Event(100, Event.Empty()))
            }
        }
        return response
    }
}
