package com.evtetec.ads

import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Disney Ad Event object during ad playback.
 * @property event The [AdEvent] object for this ad.
 */
data class DisneyAdEvent(val event: AdEvent)
