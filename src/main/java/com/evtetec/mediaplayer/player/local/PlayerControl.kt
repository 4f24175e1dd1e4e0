package com.evtetec.mediaplayer.player.local

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerView
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.sdk.SDKExoPlaybackEngine
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.closedcaption.ClosedCaptionActionProvider
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerViewHelpers
import com.evtetec.player.data.MediaItem2
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource

interface PlayerControl {

    /**
     * May return null, so callers must handle having no controls.
     */
    fun createControls(playerControlResources: PlayerControlResources,
                       viewHelpers: DisneyMediaPlayerViewHelpers,
                       closedCaptionActionProvider: ClosedCaptionActionProvider,
                       playableMediaContent: MediaItem2): DisneyMediaControlsComposite?

    fun load(mediaItem: MediaItem2)

    /**
     * The other nullable members may also be absent, so callers need to check them before use.
     */
    val playerEvents: PlayerEventsHub

    val currentPosition: Long

    fun setEnabled(enabled: Boolean)

    fun resume()

    fun seekTo(millis: Long)

    fun seekBy(millis: Long)

    fun clear()

    fun stop()

    val duration: Long

    val playableMediaContent: MediaItem2?

    fun initialize(activity: Activity, lifecycleOwner: LifecycleOwner?, playerView: PlayerView)

    val playbackUri: Uri?

    val playbackEngine: SDKExoPlaybackEngine?

    fun play(playableMediaContent: MediaItem2, playbackUrl: Uri)

    val videoPlayer: VideoPlayer?

    val okHttpFactory: OkHttpDataSource.Factory

    val isPlaying: Boolean

    val isPaused: Boolean

    val bufferedPosition: Long

    fun lifecycleStart()
}
