/*
 * A Session2 that also exposes a SessionAnalyticsCallback to whoever needs one.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.telx.Session2
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback

interface AnalyticsCallbackProvider: Session2{
    val sessionAnalyticsCallback: SessionAnalyticsCallback
}
