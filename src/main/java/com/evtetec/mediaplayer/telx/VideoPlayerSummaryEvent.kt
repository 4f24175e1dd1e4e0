/*
 * Carries one summary of a whole video-player session as an immutable TelxEvent value holding ad
 * and video counts, exit method, orientation flags and seconds spent.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.telx.TelxEvent

/**
 * Every argument has a default, so an event built with none reports 0 for the three time fields
 * and null for the rest.
 */
data class VideoPlayerSummaryEvent(
    val adsViewed: Long? = null,
    val enteredVideoPlayer: Boolean? = null,
    val exitMethod: String? = null,
    val timeSpentLandscapeSeconds: Long = 0L,
    val timeSpentPortraitSeconds: Long = 0L,
    val totalTimeSpentSeconds: Long = 0L,
    val usedClosedCaptions: Boolean? = null,
    val videosWatched: Long? = null,
    val viewedLandscape: Boolean? = null,
    val viewedPortrait: Boolean? = null
) : TelxEvent
