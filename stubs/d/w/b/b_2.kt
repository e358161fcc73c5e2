// Stand-in for the OAID SDK helper that the code calls under its minified name d.w.b.b_2: b(application) gives the
// device's OAID. No OAID provider (device manufacturer service) exists on this host, so there is none to give.
package d.w.b

import android.app.Application

object b_2 {
    fun b(application: Application): String? = null
}
