package com.fentatia.player.exo.text

import com.fentatia.player.subtitle.DSSCue
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.text.SubtitleOutputBuffer

/**
 * A subtitle decoder's output buffer that also answers the DSS cues of its content, at the same
 * shifted time as [getCues]; content that is no [DSSSubtitle] has none.
 */
abstract class DSSSubtitleOutputBuffer : SubtitleOutputBuffer(), DSSSubtitle {

    private var dssSubtitle: DSSSubtitle? = null
    private var subsampleOffsetUs = 0L

    override fun setContent(timeUs: Long, subtitle: Subtitle, subsampleOffsetUs: Long) {
        super.setContent(timeUs, subtitle, subsampleOffsetUs)
        dssSubtitle = subtitle as? DSSSubtitle
        this.subsampleOffsetUs = if (subsampleOffsetUs == Format.OFFSET_SAMPLE_RELATIVE) timeUs else subsampleOffsetUs
    }

    override fun getDSSCues(timeUs: Long): List<DSSCue> =
        dssSubtitle?.getDSSCues(timeUs - subsampleOffsetUs).orEmpty()

    override fun clear() {
        super.clear()
        dssSubtitle = null
    }
}
