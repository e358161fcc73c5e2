package app.util2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.xiaomi.common.R
import com.xiaomi.common.mvvm.BaseApplication
import d.z.a.c_2
import d.z.a.f.c_2 as ExplainScopeC
import d.z.a.f.d_2

object PermissionHelper {

    /**
     * Both request methods return silently on bad input, so a caller waiting on block may never
     * hear back.
     */
    @JvmStatic
    fun requestPermissionsForFragment(
        fragment: Fragment?,
        permissionList: List<String>,
        block: (result: Boolean) -> Unit
    ) {
        // On a null fragment, an empty list or a missing context, block is never called.
        if (null == fragment || permissionList.isEmpty() || fragment.context == null)
            return
        c_2.a(fragment)
            .a(permissionList)
            .f { c, p -> firstDialogForFragment(fragment, c, p) }
            .h { d, s -> secondDialogForFragment(fragment, d, s) }
            .i { allGranted, grantedList, deniedList -> invokeFragmentCallback(block, allGranted, grantedList, deniedList) }

    }

    @JvmStatic
    fun requestPermissionsForActivity(
        activity: FragmentActivity?,
        permissionList: List<String>,
        block: (result: Boolean) -> Unit
    ) {
        // Unlike the fragment variant, the context isn't checked here.
        if (null == activity || permissionList.isEmpty())
            return

        c_2.b(activity)
            .a(permissionList)
            .f { c, p -> firstDialogForActivity(activity, c, p) }
            .h { d, s -> secondDialogForActivity(activity, d, s) }
            .i { allGranted, grantedList, deniedList -> invokeActivityCallback(block, allGranted, grantedList, deniedList) }

    }

    private fun firstDialogForActivity(
        context: FragmentActivity?,
        c: ExplainScopeC,
        p: List<String>
    ) {
        showFirstDeniedDialog(context, c, p)
    }

    private fun secondDialogForActivity(
        context: FragmentActivity?,
        d: d_2,
        s: List<String>
    ) {
        showSecondDeniedDialog(context, d, s)
    }

    private fun invokeActivityCallback(
        block: (result: Boolean) -> Unit,
        result: Boolean,
        perms: List<String>,
        str: List<String>
    ) {
        // Only the overall result reaches block; the granted and denied lists are dropped.
        block(result)
    }

    private fun firstDialogForFragment(
        fragment: Fragment,
        c: ExplainScopeC,
        p: List<String>
    ) {
        // fragment.context is read when the dialog is due, so a detached fragment gets no dialog.
        showFirstDeniedDialog(fragment.context, c, p)
    }

    private fun secondDialogForFragment(
        fragment: Fragment,
        d: d_2,
        s: List<String>
    ) {
        showSecondDeniedDialog(fragment.context, d, s)
    }

    private fun invokeFragmentCallback(
        block: (result: Boolean) -> Unit,
        result: Boolean,
        perms: List<String>,
        str: List<String>
    ) {
        block(result)
    }

    private fun showFirstDeniedDialog(
        context: Context?,
        deniedRequest: ExplainScopeC?,
        deniedPermissions: List<String>?
    ) {
        // Any missing argument or an empty list means no dialog is shown.
        if ((null == context) || (null == deniedRequest) || (null == deniedPermissions) || deniedPermissions.isEmpty()) {
            //非法调用
            return
        }
        // The first and second dialogs differ only in tip and confirm text; the cancel text is
        // shared.
        deniedRequest.d(
            deniedPermissions,
            BaseApplication.INSTANCE.getString(R.string.common_dialog_no_permission_tip_first),
            BaseApplication.INSTANCE.getString(R.string.common_permission_agree_first),
            BaseApplication.INSTANCE.getString(R.string.common_permission_cancel)
        )
    }

    private fun showSecondDeniedDialog(
        context: Context?,
        deniedRequest: d_2?,
        deniedPermissions: List<String>?
    ) {
        if ((null == context) || (null == deniedRequest) || (null == deniedPermissions) || deniedPermissions.isEmpty()) {
            //非法调用
            return
        }
        deniedRequest.d(
            deniedPermissions,
            BaseApplication.INSTANCE.getString(R.string.common_dialog_no_permission_tip_second),
            BaseApplication.INSTANCE.getString(R.string.common_permission_agree_second),
            BaseApplication.INSTANCE.getString(R.string.common_permission_cancel)
        )
    }
}
