/*
 * Single-method callback that receives each ESPN video request; it can be written as a lambda.
 */
package com.evtetec.cuento.webapp.video.espn

import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn

fun interface VideoHandler {
    fun handleVideoData(videoData: VideoDataEspn)
}
