package com.party.aphrodite.event

import androidx.appcompat.app.AppCompatActivity
import app.eventtrack.EventTrack

/**
 * Base of the app's activities that reports page views: each time a page with a name
 * ([getPageName]) comes to the front, a view event is sent with the page it was opened from
 * ([getPageSource], the extra [KEY_PAGE_SOURCE]). Clicks on the page go out through
 * [trackClick] / [trackEvent].
 */
open class TrackPageActivity : AppCompatActivity() {

    /** The page's tracking name; pages without one are not reported. */
    open fun getPageName(): String = ""

    open fun needTrackPage(): Boolean = true

    /** The name of the page this one was opened from, if the opener passed it. */
    open fun getPageSource(): String? = intent?.getStringExtra(KEY_PAGE_SOURCE)

    override fun onResume() {
        super.onResume()
        val pageName = getPageName()
        if (needTrackPage() && pageName.isNotEmpty()) {
            EventTrack.getInstance().trackViewWithRef(pageName, getPageSource())
        }
    }

    /** Reports a click on the button named [btnName]. */
    open fun trackClick(btnName: String) {
        EventTrack.getInstance().trackClick(btnName)
    }

    /** Reports the event [eventName] of this page. */
    open fun trackEvent(eventName: String) {
        EventTrack.getInstance().trackClick(eventName)
    }

    companion object {
        const val KEY_PAGE_SOURCE = "key_page_source"
    }
}
