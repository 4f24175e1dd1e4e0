/*
 * Carries an ad event for logging, with its data's type entry and its ad tag URL; both may be
 * null.
 */
package com.evtetec.ads

import com.google.ads.interactivemedia.v3.api.AdEvent

data class DisneyAdLogEvent(
    val event: AdEvent,
    val type: String?,
    val adTagUrl: String?
)
