package app.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide's request manager for a context, for callers that build the request themselves.
 */
object ImageRequestManager {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
