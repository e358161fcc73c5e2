package lib.dialog.fragment.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Looks up a dialog fragment currently added to a fragment manager. */
object DialogFinder {

    /** The first fragment of [manager] that is a [type], or null. */
    @JvmStatic
    fun <T : Fragment> findDialog(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
