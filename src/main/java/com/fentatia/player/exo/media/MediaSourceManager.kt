package com.fentatia.player.exo.media

import android.net.Uri
import com.fentatia.player.VideoType
import com.google.android.exoplayer2.source.MediaSource
import io.reactivex.functions.Function

/**
 * Builds the media sources the player plays and hands them to it.
 */
interface MediaSourceManager {

    fun prepareUri(uri: Uri, type: VideoType?, mediaSourceIndex: Int)

    fun getNumberOfMediaSources(): Int

    fun reset()

    fun restoreAfterBehindLiveException()

    fun setMediaSourceWrapper(mediaSourceWrapper: Function<MediaSource, MediaSource>)
}
