package com.fentatia.player.exo.trackselector

import android.content.Context
import android.util.Pair
import com.fentatia.player.exo.features.TrackFactory
import com.fentatia.player.tracks.Track
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import java.util.Locale

/**
 * The engine's track selector: ExoPlayer's DefaultTrackSelector driven by the player's preferences
 * (audio and subtitle language, descriptive audio, SDH subtitles, maximum video size and bitrate),
 * with suppressed languages taken out of the choice and captions shown only when enabled (forced
 * subtitles and an asked-for subtitle language always show). It remembers its last selection to
 * answer what is selected.
 */
internal class BamTrackSelector(
    context: Context,
    private val trackFactory: TrackFactory,
    trackSelectionFactory: ExoTrackSelection.Factory = AdaptiveTrackSelection.Factory()
) : DefaultTrackSelector(context, trackSelectionFactory) {

    private val textOnlyTrackSelector = TextOnlyTrackSelector()
    private var suppressedAudioLanguages: List<String> = emptyList()
    private var selectedDefinitions: Array<out ExoTrackSelection.Definition?> = emptyArray()
    private var selectedMappedTrackInfo: MappedTrackInfo? = null

    override fun selectAllTracks(
        mappedTrackInfo: MappedTrackInfo,
        rendererFormatSupports: Array<Array<IntArray>>,
        rendererMixedMimeTypeAdaptationSupports: IntArray,
        params: Parameters
    ): Array<ExoTrackSelection.Definition> {
        textOnlyTrackSelector.configureFormatSupportOverrides(mappedTrackInfo, rendererFormatSupports)
        if (suppressedAudioLanguages.isNotEmpty()) {
            for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO) {
                    rendererFormatSupports[rendererIndex].disableFormats(mappedTrackInfo.getTrackGroups(rendererIndex)) {
                        suppressedAudioLanguages.contains(it.language?.lowercase(Locale.ROOT))
                    }
                }
            }
        }
        val definitions = super.selectAllTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupports, params)
        selectedMappedTrackInfo = mappedTrackInfo
        selectedDefinitions = definitions
        return definitions
    }

    override fun selectTextTrack(
        mappedTrackInfo: MappedTrackInfo,
        rendererFormatSupports: Array<Array<IntArray>>,
        params: Parameters,
        selectedAudioLanguage: String?
    ): Pair<ExoTrackSelection.Definition, Int>? {
        val selection = super.selectTextTrack(mappedTrackInfo, rendererFormatSupports, params, selectedAudioLanguage) ?: return null
        val groups = mappedTrackInfo.getTrackGroups(selection.second)
        return textOnlyTrackSelector.selectTextTrack(groups, params, selection.first)?.let { Pair(it, selection.second) }
    }

    fun hasInitializedTrackList(): Boolean = selectedMappedTrackInfo != null

    fun hasTextTrack(): Boolean {
        val info = selectedMappedTrackInfo ?: return false
        return (0 until info.rendererCount).any {
            info.getRendererType(it) == C.TRACK_TYPE_TEXT && info.getTrackGroups(it).length > 0
        }
    }

    fun hasTextTrackSelected(): Boolean = getSelectedFormatOfType(C.TRACK_TYPE_TEXT) != null

    fun getSelectedFormatOfType(trackType: Int): Format? {
        val info = selectedMappedTrackInfo ?: return null
        for (rendererIndex in 0 until info.rendererCount) {
            if (info.getRendererType(rendererIndex) == trackType) {
                getFormatFromSelection(selectedDefinitions.getOrNull(rendererIndex))?.let { return it }
            }
        }
        return null
    }

    fun getCurrentAudioLanguage(): String? = getSelectedFormatOfType(C.TRACK_TYPE_AUDIO)?.language

    fun getCurrentSubtitleLanguage(): String? = getSelectedFormatOfType(C.TRACK_TYPE_TEXT)?.language

    fun isSelectedAudioDescriptive(): Boolean =
        getSelectedFormatOfType(C.TRACK_TYPE_AUDIO)?.let { hasRoleFlag(it.roleFlags, C.ROLE_FLAG_DESCRIBES_VIDEO) } ?: false

    fun isSelectedSubtitleSDH(): Boolean =
        getSelectedFormatOfType(C.TRACK_TYPE_TEXT)?.let { hasRoleFlag(it.roleFlags, C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND) } ?: false

    /**
     * A track is selected when its format is the one selected for its renderer type.
     */
    fun isSelected(track: Track): Boolean {
        val format = track.format ?: return false
        val info = selectedMappedTrackInfo ?: return false
        return (0 until info.rendererCount).any {
            getFormatFromSelection(selectedDefinitions.getOrNull(it)) == format
        }
    }

    /**
     * The audio, video and subtitle tracks of the current content, one per format.
     */
    fun getAvailableTracks(): List<Track> {
        val info = selectedMappedTrackInfo ?: return emptyList()
        val tracks = ArrayList<Track>()
        for (rendererIndex in 0 until info.rendererCount) {
            when (info.getRendererType(rendererIndex)) {
                C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_TEXT ->
                    info.getTrackGroups(rendererIndex).forEach { format, _, _ -> tracks.add(trackFactory.fromFormat(format)) }
            }
        }
        return tracks
    }

    fun enableCaptions(enabled: Boolean) {
        textOnlyTrackSelector.captionsEnabled = enabled
        // selections are made again with the new rule
        setParameters(buildUponParameters())
    }

    fun setAudioLanguage(language: String?) {
        setParameters(buildUponParameters().setPreferredAudioLanguage(language))
    }

    fun setTextLanguage(language: String?) {
        setParameters(buildUponParameters().setPreferredTextLanguage(language))
    }

    fun setAudioDescriptiveFlag(enabled: Boolean) {
        setParameters(buildUponParameters().setPreferredAudioRoleFlags(if (enabled) C.ROLE_FLAG_DESCRIBES_VIDEO else 0))
    }

    fun setSubtitleSDHFlag(enabled: Boolean) {
        setParameters(buildUponParameters().setPreferredTextRoleFlags(if (enabled) C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND else 0))
    }

    fun setSuppressedAudioLanguages(languages: List<String>) {
        suppressedAudioLanguages = languages.map { it.lowercase(Locale.ROOT) }
        setParameters(buildUponParameters())
    }

    fun setSuppressedSubtitleLanguages(languages: List<String>) {
        textOnlyTrackSelector.setSuppressedLanguages(languages)
        setParameters(buildUponParameters())
    }

    /**
     * A null bitrate removes the bitrate cap.
     */
    fun setMaxVideoResolution(maxWidth: Int, maxHeight: Int, maxBitrate: Int?) {
        setParameters(
            buildUponParameters()
                .setMaxVideoSize(maxWidth, maxHeight)
                .setMaxVideoBitrate(maxBitrate ?: Int.MAX_VALUE)
        )
    }
}
