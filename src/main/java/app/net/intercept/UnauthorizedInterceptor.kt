/*
 * Lets any 401 response be seen app-wide, while the request and response pass through unchanged.
 */
package app.net.intercept

import app.event.Event
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

/**
 * 响应码为 401 时通过 key_base_event 发送事件
 */
class UnauthorizedInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // If proceed throws, the IOException propagates and no event is posted.
        val response = chain.proceed(request)

        when (response.code) {
            401 -> {
                LiveEventBus.get("key_base_event", Event::class.java).post(Event(100, Event.Empty()))
            }
        }
        return response
    }
}
