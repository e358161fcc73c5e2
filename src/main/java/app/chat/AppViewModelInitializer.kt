/*
 * Supplies the app-wide AppViewModel; using the application as store owner means repeated calls
 * return the instance cached in its ViewModelStore.
 */
package app.chat

import androidx.lifecycle.ViewModelProvider
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.appViewModel.AppViewModel

object AppViewModelInitializer :() -> AppViewModel{
    override fun invoke(): AppViewModel {
        return ViewModelProvider(
            BaseApplication.INSTANCE,
            ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.INSTANCE)
        ).get(AppViewModel::class.java)
    }
}
