package com.fentatia.player.exo.media

import android.net.Uri
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoType
import com.fentatia.player.exo.AnotherExoPlayer
import com.fentatia.player.exo.framework.MediaSourceCreator
import com.google.android.exoplayer2.source.MediaSource
import io.reactivex.functions.Function
import timber.log.Timber

/**
 * Plays one media source at a time: preparing a new uri replaces the current source. The wrapper
 * (for example an ads media source) is applied to every source built.
 */
class SingleSourceManager(
    private val player: AnotherExoPlayer,
    private val mediaSourceCreator: MediaSourceCreator,
    private val playerEvents: PlayerEvents
) : MediaSourceManager {

    private var mediaSourceWrapper: Function<MediaSource, MediaSource> = DEFAULT_MEDIA_SOURCE_WRAPPER
    private var mediaSource: MediaSource? = null

    override fun prepareUri(uri: Uri, type: VideoType?, mediaSourceIndex: Int) {
        Timber.d("prepareUri() $uri type:$type index:$mediaSourceIndex")
        val source = mediaSourceWrapper.apply(mediaSourceCreator.buildMediaSource(uri, type))
        mediaSource = source
        player.setMediaSource(source)
        player.prepare()
    }

    override fun getNumberOfMediaSources(): Int = if (mediaSource == null) 0 else 1

    override fun reset() {
        mediaSource = null
    }

    /**
     * Fell behind the live window: prepare the same source again from the live edge.
     */
    override fun restoreAfterBehindLiveException() {
        if (mediaSource != null) {
            player.reprepareAtLive()
        }
    }

    override fun setMediaSourceWrapper(mediaSourceWrapper: Function<MediaSource, MediaSource>) {
        this.mediaSourceWrapper = mediaSourceWrapper
    }

    companion object {
        @JvmField
        val DEFAULT_MEDIA_SOURCE_WRAPPER: Function<MediaSource, MediaSource> = Function { it }
    }
}
