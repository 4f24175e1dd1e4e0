/*
 * Carries the VideoHandler that VideoEspnModule passes into VideoEspnBrain.
 */
package com.evtetec.cuento.webapp.video.espn.injection

import com.evtetec.cuento.webapp.video.espn.VideoHandler

data class WebAppVideoEspnDependencies(
    val videoHandler: VideoHandler
)
