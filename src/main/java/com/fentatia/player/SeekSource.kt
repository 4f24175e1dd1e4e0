package com.fentatia.player

/**
 * What asked for a seek; carried with every seek into [PlayerEvents.seek] so that listeners (QoE,
 * interstitials, ads) can tell a user's seek from one the player made itself.
 */
sealed class SeekSource(
    /** Whether a SeekInterferer (the ads plugin) may take over this seek; the seeks it makes itself may not. */
    val allowInterference: Boolean = true
) {
    /** Dragging the scrubber. */
    object ScrubSource : SeekSource()

    /** A tap or key on the seek bar. */
    object SeekBarSource : SeekSource()

    /** Jump forward/back buttons, keys and media session seeks. */
    object SkipSource : SeekSource()

    /** Back to the live edge. */
    object SkipToLiveSource : SeekSource()

    /** The start position (bookmark) set before playback. */
    object PreSeekSource : SeekSource()

    /** "Watch from start". */
    object WatchFromStartSource : SeekSource()

    /** The player corrects the resume position around inserted ads. */
    object ResumeOffsetCorrectionSource : SeekSource(allowInterference = false)

    /** The player seeks onto an interstitial it must play. */
    object SeekToInterstitialSource : SeekSource(allowInterference = false)

    /** The seek a plugin chose in place of a requested one. */
    object InterferedSeekResult : SeekSource(allowInterference = false)

    override fun toString(): String = javaClass.simpleName
}
