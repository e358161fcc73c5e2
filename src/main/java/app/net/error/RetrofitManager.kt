package app.net.error

import app.net.intercept.UnauthorizedInterceptor
import app.net.intercept.createHeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * One Retrofit for every service interface. The base URL is a setting: the system property
 * `backend.url`, else http://127.0.0.1:<`backend.port`, default 18080>/.
 */
object RetrofitManager {

    private const val DEFAULT_PORT = "18080"

    val baseUrl: String
        get() {
            val url = System.getProperty("backend.url")
            if (!url.isNullOrBlank()) {
                return if (url.endsWith("/")) url else "$url/"
            }
            return "http://127.0.0.1:" + System.getProperty("backend.port", DEFAULT_PORT) + "/"
        }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(createHeaderInterceptor())
            .addInterceptor(UnauthorizedInterceptor())
            .build()
    }

    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            // a String body (RawUrlApi's params) goes out as it is, not as a JSON string
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
