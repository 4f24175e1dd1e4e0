/*
 * Builds a TrackList from the audio and subtitle renditions of the HLS multivariant playlist,
 * converting each rendition's format through the given TrackFactory, with audio tracks added
 * before subtitles.
 */
@file:JvmName("HlsManifestExt")

package com.fentatia.player.exo.trackselector

import com.fentatia.player.exo.features.TrackFactory
import com.fentatia.player.tracks.TrackList
import com.google.android.exoplayer2.source.hls.HlsManifest

internal fun HlsManifest.getAudioAndSubtitleTracks(trackFactory: TrackFactory): TrackList {
    val audios = this.multivariantPlaylist.audios.map { trackFactory.fromFormat(it.format) }
    val subs = this.multivariantPlaylist.subtitles.map { trackFactory.fromFormat(it.format) }
    return TrackList().also {
        it.addTracks(audios)
        it.addTracks(subs)
    }
}
