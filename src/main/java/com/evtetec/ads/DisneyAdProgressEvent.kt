/*
 * Progress update for the ad overlay: an Int skip-timer value and whether skipping is enabled.
 */
package com.evtetec.ads

data class DisneyAdProgressEvent(
    val adSkipTimerText: Int,
    val skipAdEnabled: Boolean
)
