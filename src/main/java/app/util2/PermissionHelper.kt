/*
 * Wraps PermissionX requests for a Fragment or a FragmentActivity and reduces the outcome to one
 * Boolean for the caller. Each request wires up two dialogs. onExplainRequestReason shows the
 * first-denial explanation, and onForwardToSettings shows a second dialog pointing the user to
 * system settings. Both the fragment path and the activity path end in the same two helpers, which
 * load their texts from common string resources through BaseApplication.INSTANCE. The granted and
 * denied lists are dropped, so callers learn only whether every permission was granted.
 */
package app.util2

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.xiaomi.common.R
import com.xiaomi.common.mvvm.BaseApplication
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope

object PermissionHelper {

    @JvmStatic
    fun requestPermissionsForFragment(
        fragment: Fragment?,
        permissionList: List<String>,
        block: (result: Boolean) -> Unit
    ) {
        // In these cases nothing is requested and block is never called: a missing fragment, a
        // fragment without a context, or an empty list. Callers should not wait on the callback
        // then.
        if (null == fragment || permissionList.isEmpty() || fragment.context == null)
            return
        PermissionX.init(fragment)
            .permissions(permissionList)
            .onExplainRequestReason { c, p -> firstDialogForFragment(fragment, c, p) }
            .onForwardToSettings { d, s -> secondDialogForFragment(fragment, d, s) }
            .request { allGranted, grantedList, deniedList -> invokeFragmentCallback(block, allGranted, grantedList, deniedList) }

    }

    @JvmStatic
    fun requestPermissionsForActivity(
        activity: FragmentActivity?,
        permissionList: List<String>,
        block: (result: Boolean) -> Unit
    ) {
        // No context check is needed here, since the activity serves as its own context. An empty
        // list still returns without calling block.
        if (null == activity || permissionList.isEmpty())
            return

        PermissionX.init(activity)
            .permissions(permissionList)
            .onExplainRequestReason { c, p -> firstDialogForActivity(activity, c, p) }
            .onForwardToSettings { d, s -> secondDialogForActivity(activity, d, s) }
            .request { allGranted, grantedList, deniedList -> invokeActivityCallback(block, allGranted, grantedList, deniedList) }

    }

    private fun firstDialogForActivity(
        context: FragmentActivity?,
        c: ExplainScope,
        p: List<String>
    ) {
        showFirstDeniedDialog(context, c, p)
    }

    private fun secondDialogForActivity(
        context: FragmentActivity?,
        d: ForwardScope,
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
        // Only the allGranted flag reaches the caller.
        block(result)
    }

    private fun firstDialogForFragment(
        fragment: Fragment,
        c: ExplainScope,
        p: List<String>
    ) {
        // fragment.context is read only when the dialog is due. If the fragment has detached since
        // the request, it is null and no dialog is shown.
        showFirstDeniedDialog(fragment.context, c, p)
    }

    private fun secondDialogForFragment(
        fragment: Fragment,
        d: ForwardScope,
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
        deniedRequest: ExplainScope?,
        deniedPermissions: List<String>?
    ) {
        // A missing context or scope, or an empty denied list, skips the dialog entirely.
        if ((null == context) || (null == deniedRequest) || (null == deniedPermissions) || deniedPermissions.isEmpty()) {
            //非法调用
            return
        }
        // Shows the explanation with a confirm button and a cancel button. PermissionX asks again
        // for deniedPermissions when the user confirms.
        deniedRequest.showRequestReasonDialog(
            deniedPermissions,
            BaseApplication.INSTANCE.getString(R.string.common_dialog_no_permission_tip_first),
            BaseApplication.INSTANCE.getString(R.string.common_permission_agree_first),
            BaseApplication.INSTANCE.getString(R.string.common_permission_cancel)
        )
    }

    private fun showSecondDeniedDialog(
        context: Context?,
        deniedRequest: ForwardScope?,
        deniedPermissions: List<String>?
    ) {
        if ((null == context) || (null == deniedRequest) || (null == deniedPermissions) || deniedPermissions.isEmpty()) {
            //非法调用
            return
        }
        // PermissionX reaches this step for permissions that were denied permanently. The confirm
        // button leads the user to the app's settings page.
        deniedRequest.showForwardToSettingsDialog(
            deniedPermissions,
            BaseApplication.INSTANCE.getString(R.string.common_dialog_no_permission_tip_second),
            BaseApplication.INSTANCE.getString(R.string.common_permission_agree_second),
            BaseApplication.INSTANCE.getString(R.string.common_permission_cancel)
        )
    }
}
