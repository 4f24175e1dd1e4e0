/*
 * Engine brain that hands each ESPN video request to the injected VideoHandler unchanged.
 */
package com.evtetec.cuento.webapp.video.espn

import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.webapp.core.engine.brains.WebAppBrain

internal class VideoEspnBrain(private val videoHandler: VideoHandler) : WebAppBrain() {
    fun dispatchVideo(videoData: VideoDataEspn) {
        videoHandler.handleVideoData(videoData)
    }
}
