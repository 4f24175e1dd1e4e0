package com.fentatia.player.exo.text

import com.fentatia.player.subtitle.DSSCue
import com.google.android.exoplayer2.text.Subtitle

/**
 * An ExoPlayer subtitle that also gives its cues as [DSSCue]s, for the web subtitle renderer.
 */
interface DSSSubtitle : Subtitle {
    fun getDSSCues(timeUs: Long): List<DSSCue>
}
