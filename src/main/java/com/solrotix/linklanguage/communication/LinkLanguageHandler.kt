/*
 * Client hook for video commands from the page; the empty default bodies let clients override only
 * the commands they need.
 */
package com.solrotix.linklanguage.communication

import com.solrotix.linklanguage.communication.models.CommandVideosParams
import com.solrotix.linklanguage.communication.models.VideoParams

interface LinkLanguageHandler {
    fun handleLoadVideo(videoParams: VideoParams?) {}
    fun handleLoadVideos(videosParams: CommandVideosParams?) {}
}
