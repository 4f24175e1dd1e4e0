/*
 * A share tracking listener that ignores every share event, so nothing is tracked.
 */
package com.solrotix.droid.tc.util

import com.solrotix.share.ShareData
import com.solrotix.share.ShareTrackListener

object ShareCompleteReceiver: ShareTrackListener {

    override fun trackShareAnalytics(shareData: ShareData?, channel: String?) {
        //do nothing
    }
}
