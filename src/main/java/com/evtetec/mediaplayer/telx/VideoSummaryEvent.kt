/*
 * Carries a per-video playback summary as an immutable TelxEvent value, mixing behaviour flags and
 * counts, durations in seconds, and content details such as game, league and title.
 */
package com.evtetec.mediaplayer.telx

import com.evtetec.player.data.PlayerOrientation
import com.evtetec.telx.TelxEvent

/**
 * No parameter has a default, so callers must pass every field and use null for unknown, which
 * stays distinct from false or 0. Paired fields such as pauseCount and didPause, or scrubCount and
 * scrubbed, are stored independently with no check tying them together. Likewise
 * percentageCompleted and the seconds fields accept any value, so the caller keeps them in range
 * and consistent.
 */
data class VideoSummaryEvent(
    val backgrounded: Boolean?,
    val completedContent: Boolean?,
    val contentDurationSeconds: Long?,
    val didBuffer: Boolean?,
    val doubleTappedBackwards: Boolean?,
    val doubleTappedForward: Boolean?,
    val enteredVideoPlayer: Boolean?,
    val exitMethod: String?,
    val gameId: String?,
    val hadPreRoll: Boolean?,
    val league: String?,
    val live: Boolean?,
    val orientationChanged: Boolean?,
    val pauseCount: Int?,
    val didPause: Boolean?,
    val percentageCompleted: Int?,
    val playbackStalled: Boolean?,
    val playerOrientation: PlayerOrientation?,
    val playlist: String?,
    val scrubbed: Boolean?,
    val scrubCount: Int?,
    val sport: String?,
    val startedPlayback: Boolean?,
    val timeBufferedSeconds: Long?,
    val timeSpentLandscapeSeconds: Long?,
    val timeSpentPortraitSeconds: Long?,
    val timeSpentTotalSeconds: Long?,
    val title: String?,
    val usedVolumeButton: Boolean?,
    val videoName: String?,
    val videoPlacement: String?,
    val videoSkipped: Boolean?,
    val videoTypeDetail: String?,
    val viewedLandscape: Boolean?,
    val viewedPortrait: Boolean?,
    val wasPersonalized: Boolean?
) : TelxEvent
