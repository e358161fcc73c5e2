package app.player

import cn.jzvd.JZUtils
import com.xiaomi.common.mvvm.BaseApplication

/**
 * The saved play position of each video url, kept in the player's own store, so a video opened
 * again starts where it was left (0 starts it from the beginning).
 */
object PlayProgress {

    fun saveProgress(url: Any?, progress: Long) {
        JZUtils.saveProgress(BaseApplication.getApplication(), url, progress)
    }
}
