/*
 * Adjusts and chooses audio tracks for ExoPlayer's mapping track selection.
 * configureFormatSupportOverrides rewrites the per-track support values of audio renderers in
 * place. It sets them to 5 for tracks the routed device rejects, for Atmos tracks when Atmos
 * should be off, and for suppressed languages, and it can also force Atmos tracks to handled.
 * selectAudioTrack then picks the first supported track matching the current language, the chosen
 * video track's audio group ids and the required role flags. Both paths read the role-flag set and
 * suppressed languages, so the setters must run first for those to take effect.
 */
package com.fentatia.player.exo.trackselector

import com.fentatia.player.services.capabilitiesprovider.AtmosEvaluator
import com.fentatia.player.services.capabilitiesprovider.RoutedAudioDevice
import com.fentatia.player.stream.config.StreamConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import timber.log.Timber

class AudioOnlyTrackSelector(
    private val videoOnlyTrackSelector: VideoOnlyTrackSelector,
    private val atmosEvaluator: AtmosEvaluator,
    private val streamConfig: StreamConfig,
    private val isFormatSupported: (formatSupport: Int, allowExceedsCapabilities: Boolean) -> Boolean,
    private val routedAudioDevice: RoutedAudioDevice
) {
    /**
     * Only ROLE_FLAG_DESCRIBES_VIDEO is ever added or removed here, through
     * setAudioDescriptiveFlag.
     */
    internal val requiredAudioRoleFlags = HashSet<Int>()
    /**
     * Stored lowercased so the comparison against lowercased track languages ignores case.
     */
    internal var suppressedLanguages: List<String> = emptyList()

    private fun doesFormatMatchRequirements(format: Format, desiredLanguage: String?, groupId: String?, desiredGroupIds: List<String>?): Boolean {
        // The language is compared exactly, so a null desired language matches only tracks with no
        // language; null desiredGroupIds accepts any group.
        return format.language == desiredLanguage && (desiredGroupIds == null || desiredGroupIds.contains(groupId)) && hasDesiredRoleFlags(format.roleFlags, requiredAudioRoleFlags)
    }

    private fun forceAtmosSupport(): Boolean {
        return atmosEvaluator.doesHDMIEncodingsContainAtmos() || streamConfig.forceAtmosFormatHandled
    }

    private fun routedAudioDeviceSupportsFormat(format: Format): Boolean {
        return !streamConfig.determineRoutedAudioDevice || routedAudioDevice.supportsFormat(format)
    }

    /**
     * Only audio renderers are touched, and their rows of rendererFormatSupports, indexed
     * [renderer][group][track], are changed in place.
     */
    fun configureFormatSupportOverrides(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererFormatSupports: Array<Array<IntArray>>) {
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_AUDIO) {
                continue
            }

            configureFormatSupportOverrides(mappedTrackInfo.getTrackGroups(rendererIndex), rendererFormatSupports[rendererIndex])
        }
    }

    fun createAudioSelectionWithGroup(groups: TrackGroupArray?, formatSupports: Array<IntArray>?, desiredLanguage: String?, desiredGroupIds: List<String>?): ExoTrackSelection.Definition? {
        if (groups != null) {
            for (groupIndex in 0 until groups.length) {
                val group = groups[groupIndex]
                for (formatIndex in 0 until group.length) {
                    val format = group.getFormat(formatIndex)
                    val groupId = format.groupId
                    // A missing support array counts as 0, which is then judged by
                    // isFormatSupported with exceeding capabilities allowed.
                    val supportValue = formatSupports?.get(groupIndex)?.get(formatIndex) ?: 0
                    if (doesFormatMatchRequirements(format, desiredLanguage, groupId, desiredGroupIds) && isFormatSupported(supportValue, true) && routedAudioDeviceSupportsFormat(format)) {
                        // The first match in group order, then track order, wins as a fixed
                        // single-track selection.
                        return ExoTrackSelection.Definition(group, formatIndex)
                    }
                }
            }
        }
        return null
    }

    internal fun isAtmos(format: Format): Boolean {
        // Any one of three signs marks Atmos: 16 channels, an eac3-joc MIME type, or an "ec+3"
        // codecs string, with substrings matched ignoring case.
        return format.channelCount == 16 || format.sampleMimeType?.contains("audio/eac3-joc", ignoreCase = true) == true || format.codecs?.contains("ec+3", ignoreCase = true) == true
    }

    fun selectAudioTrack(groups: TrackGroupArray?, formatSupports: Array<IntArray>?, selectedAudioFormat: Format?): ExoTrackSelection.Definition? {
        if (selectedAudioFormat == null) return null
        val desiredLanguage = selectedAudioFormat.language
        // A new selection is made only when the current format lacks the required role flags;
        // otherwise null is returned.
        return if (shouldCreateNewAudioTrackSelection(selectedAudioFormat, requiredAudioRoleFlags)) {
            createAudioSelectionWithGroup(groups, formatSupports, desiredLanguage, videoOnlyTrackSelector.selectedVideoTrackAudioGroupIds)
        } else null
    }

    fun setAudioDescriptiveFlag(sdhEnabled: Boolean) {
        if (sdhEnabled) {
            requiredAudioRoleFlags.add(C.ROLE_FLAG_DESCRIBES_VIDEO)
        } else {
            requiredAudioRoleFlags.remove(C.ROLE_FLAG_DESCRIBES_VIDEO)
        }
    }

    fun setSuppressedLanguages(languages: List<String>) {
        suppressedLanguages = languages.map { it.lowercase() }
    }

    /**
     * The set is passed in rather than read from the field, and a null format is treated as having
     * role flags 0.
     */
    fun shouldCreateNewAudioTrackSelection(selectedAudioFormat: Format?, requiredAudioRoleFlags: HashSet<Int>): Boolean {
        return !hasDesiredRoleFlags(selectedAudioFormat?.roleFlags ?: 0, requiredAudioRoleFlags)
    }

    internal fun shouldDisableAtmos(hasAtmosOnly: Boolean): Boolean {
        // If every track is Atmos, this is always false, so Atmos is never disabled when no other
        // track could play.
        return !hasAtmosOnly && (!streamConfig.allowAtmos || !atmosEvaluator.deviceSupportsAtmos())
    }

    private fun configureFormatSupportOverrides(groups: TrackGroupArray?, formatSupports: Array<IntArray>): Array<IntArray> {
        val atmosTracks = ArrayList<Pair<Int, Int>>()
        val unsupportedTracks = ArrayList<Pair<Int, Int>>()
        // Starts true and turns false at the first non-Atmos track, so it stays true when there
        // are no groups or no tracks.
        var hasAtmosOnly = true

        if (groups != null) {

            for (trackGroupIndex in 0 until groups.length) {
                val trackGroup = groups[trackGroupIndex]
                for (formatIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getFormat(formatIndex)
                    if (!routedAudioDeviceSupportsFormat(format)) {
                        unsupportedTracks.add(Pair(trackGroupIndex, formatIndex))
                        Timber.d("The routed audio device doesn't support this format: [${Format.toLogString(format)}]")
                    }
                    if (isAtmos(format)) atmosTracks.add(Pair(trackGroupIndex, formatIndex)) else hasAtmosOnly = false
                }
            }
        }

        val hasAtmosTracks = atmosTracks.isNotEmpty()
        Timber.d("Playlist has ${atmosTracks.size} Atmos tracks - hasAtmosOnly: $hasAtmosOnly")

        // Disabling is checked before forcing, and forcing also requires allowAtmos, so the two
        // branches never both apply.
        if (hasAtmosTracks && shouldDisableAtmos(hasAtmosOnly)) {
            Timber.d("Atmos tracks disabled")
            for ((trackGroupIndex, formatIndex) in atmosTracks) {
                formatSupports[trackGroupIndex][formatIndex] = 5
            }
        } else if (hasAtmosTracks && streamConfig.allowAtmos && forceAtmosSupport()) {
            Timber.d("Atmos tracks support forced")
            for ((trackGroupIndex, formatIndex) in atmosTracks) {
                val formatSupport = formatSupports[trackGroupIndex][formatIndex]
                // Keeps the existing tunneling and adaptive bits and replaces only the
                // format-support part with FORMAT_HANDLED.
                val tunnelingSupport = RendererCapabilities.getTunnelingSupport(formatSupport)
                val adaptiveSupport = RendererCapabilities.getAdaptiveSupport(formatSupport)
                formatSupports[trackGroupIndex][formatIndex] = RendererCapabilities.create(C.FORMAT_HANDLED, adaptiveSupport, tunnelingSupport)
            }
        }

        // Applied after the Atmos branches, so a routed-device rejection overrides forced Atmos
        // support.
        for ((trackGroupIndex, formatIndex) in unsupportedTracks) {
            formatSupports[trackGroupIndex][formatIndex] = 5
        }

        // Runs last and overrides all earlier changes; tracks with no language never match because
        // the list holds no null.
        if (suppressedLanguages.isNotEmpty() && groups != null) {
            for (groupIndex in 0 until groups.length) {
                val trackGroup = groups[groupIndex]
                for (trackIndex in 0 until trackGroup.length) {
                    val format = trackGroup.getFormat(trackIndex)
                    val formatLanguage = format.language?.lowercase()
                    if (suppressedLanguages.contains(formatLanguage)) {
                        Timber.d("Disabled $format")
                        formatSupports[groupIndex][trackIndex] = 5
                    }
                }
            }
        }

        // The same array passed in, already modified; the public caller ignores it.
        return formatSupports
    }

    companion object {
        const val DISABLE = true
        const val KEEP = false
    }
}
