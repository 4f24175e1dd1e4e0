/*
 * Handles text tracks for a track selector. selectTextTrack passes an upstream selection through,
 * or drops it to turn captions off. configureFormatSupportOverrides marks text formats in a
 * suppressed language by overwriting their entries in a support array owned by the caller. Both
 * depend on state set beforehand: captionsEnabled for the first, and the lowercased list from
 * setSuppressedLanguages for the second.
 */
package com.fentatia.player.exo.trackselector

import androidx.annotation.VisibleForTesting
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import java.util.Locale
import timber.log.Timber

internal class TextOnlyTrackSelector() {
    /** When false, captions are disabled unless the selected format is forced or preferred text languages are set */
    var captionsEnabled = false

    /**
     * setSuppressedLanguages stores this list lowercased. Assigning it directly skips that step,
     * and the comparison below lowercases only the format language.
     */
    @VisibleForTesting
    internal var suppressedLanguages: List<String> = listOf()

    /**
     * The groups are only used for logging. The super selection is returned unless
     * captions should be disabled for its format.
     **/

    fun selectTextTrack(groups: TrackGroupArray?, parameters: DefaultTrackSelector.Parameters, superSelection: ExoTrackSelection.Definition?): ExoTrackSelection.Definition? {
        if (superSelection == null) {
            return null
        }
        // A null format drops the selection after the groups are logged.
        val selectedFormat = getFormatFromSelection(superSelection) ?: run {
            Timber.w("Format from selection was null $groups")
            return null
        }

        if (shouldDisableCaptions(parameters, selectedFormat)) {
            return null
        }

        return superSelection
    }

    /**
     * Edits rendererFormatSupports in place, indexed by renderer, group and track. Only text
     * renderers are touched, and nothing is done when no language is suppressed.
     */
    fun configureFormatSupportOverrides(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererFormatSupports: Array<Array<IntArray>>) {
        if (suppressedLanguages.isEmpty()) {
            return
        }

        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (C.TRACK_TYPE_TEXT == mappedTrackInfo.getRendererType(rendererIndex)) {
                val formatSupport = rendererFormatSupports[rendererIndex]

                mappedTrackInfo.getTrackGroups(rendererIndex).let { trackGroups ->
                    for (groupIndex in 0 until trackGroups.length) {
                        val trackGroup = trackGroups[groupIndex]

                        for (trackIndex in 0 until trackGroup.length) {
                            val format = trackGroup.getFormat(trackIndex)

                            // Formats with no language are never suppressed. Matching is exact
                            // after lowercasing, so "en" does not match "en-us".
                            format.language?.toLowerCase(Locale.ROOT)?.let { language ->
                                if (suppressedLanguages.contains(language)) {
                                    Timber.d("Disabled $format")
                                    formatSupport[groupIndex][trackIndex] = FORMAT_DISABLED
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setSuppressedLanguages(languages: List<String>) {
        suppressedLanguages = languages.map { it.toLowerCase(Locale.ROOT) }
    }

    /**
     * True only when all three conditions are off: captions not enabled, format not forced (a null
     * format counts as not forced) and no preferred text language. For example, captionsEnabled
     * false with an unforced format and preferred languages ["fr"] keeps captions.
     */
    fun shouldDisableCaptions(parameters: DefaultTrackSelector.Parameters, selectedFormat: Format?) =
            (captionsEnabled || selectedFormat?.isForced ?: false || parameters.preferredTextLanguages.isNotEmpty()).not()
}
