/*
 * Adds the calling page to ARouter Postcards under "from_page" before navigating, with optional
 * result codes and a RouteNavigationCallback. A Fragment variant resolves the route itself to
 * start an activity for result.
 */
package app.route.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.router.RouteNavigationCallback
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard

// 路由跳转无参数默认有来源参数传值
fun Postcard.navigate(fromPage: String?) {
    this.withString("from_page", fromPage).navigation()
}

// 路由跳转无参数默认有来源参数传值
fun Postcard.navigateForResult(fromPage: String?, activity: Activity,
                               requestCode: Int) {
    this.withString("from_page", fromPage).navigation(activity, requestCode)
}

// 路由跳转无参数默认有来源参数传值
fun Postcard.navigateWithCallbackForResult(activity: Activity?, requestCode: Int,
                                           fromPage: String? = "") {
    this.withString("from_page", fromPage).navigation(activity, requestCode, RouteNavigationCallback())
}

// 路由跳转无参数默认有来源参数传值
fun Postcard.navigateWithCallback(fromPage: String? = "") {
    // With a null context, ARouter falls back to its application context.
    this.withString("from_page", fromPage).navigation(null, RouteNavigationCallback())
}

// 路由跳转携带返回值的fragment拓展方法
fun Postcard.navigateForFragmentResult(fragment: Fragment, requestCode: Int) {
    this.also {
        // Fills in destination and extras from the route table; without it destination would be
        // unresolved.
        LogisticsCenter.completion(it)
        val intent = Intent(fragment.activity, it.destination)
        // Carries any extras already put on the Postcard, but no "from_page" is added here.
        intent.putExtras(it.extras)
        fragment.startActivityForResult(intent, requestCode)
    }
}
