/*
 * WebAppCallback that acts only on the "openVideoEspn" command. Its payload is parsed into
 * VideoDataEspn and, when parsing yields a value, passed to the brain; other commands and null
 * parse results are ignored.
 */
package com.evtetec.cuento.webapp.video.espn

import com.evtetec.cuento.webapp.video.espn.model.VideoDataEspn
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback

internal class VideoEspnCommandHandler(
    private val videoBrain: VideoEspnBrain,
    private val jsonParser: PayloadParser
) : WebAppCallback {
    override fun handleCommand(command: String, payload: String) {
        if (command == "openVideoEspn") {
            jsonParser.parse(payload, VideoDataEspn::class.java)?.let {
                videoBrain.dispatchVideo(it)
            }
        }
    }
}
