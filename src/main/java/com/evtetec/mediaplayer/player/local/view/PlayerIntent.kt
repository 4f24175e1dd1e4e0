package com.evtetec.mediaplayer.player.local.view

import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.player.local.injection.DisneyMediaPlayerFragmentHelper
import com.evtetec.mvi.MviIntent
import com.evtetec.player.data.MediaItem2
import com.solrotix.watchespn.sdk.AuthenticatedSessionCallback

/**
 * Sealed so the `when` in DisneyMediaPlayerResultFactory.process stays exhaustive. A new subtype
 * needs a branch there.
 */
sealed class PlayerIntent : MviIntent {

    /**
     * Initial intent representing when the video player was first launched
     */
    data class Initialize(
        val playableMediaContent: MediaItem2,
        val disneyMediaPlayerFragmentHelper: DisneyMediaPlayerFragmentHelper
    ) : PlayerIntent()

    /**
     * Intent representing an Android lifecycle pause
     */
    data class LifecyclePause(val activityHelper: ActivityHelper) : PlayerIntent()

    /**
     * Maps to ResumeAction in the result factory.
     */
    object ResumePlayback : PlayerIntent()

    object PausePlayback : PlayerIntent()

    /**
     * Intent representing an Android lifecycle stop
     */
    data class LifecycleStop(val activityHelper: ActivityHelper) : PlayerIntent()

    /**
     * Intent representing that the playback has stopped
     */
    object Stopped : PlayerIntent()

    /**
     * Intent representing a continue play request
     */
    object ContinuePlay : PlayerIntent()

    /**
     * Intent representing playback error in the videoplayer
     */
    data class PlaybackError(val message: String) : PlayerIntent()

    /**
     * Intent representing a stop request
     */
    object StopRequest : PlayerIntent()

    /**
     * Starts another item. The factory also records its id in watch history when that is enabled.
     */
    data class StartVideo(val playableMediaContent: MediaItem2) : PlayerIntent()

    /**
     * Intent representing when the videoplayer needs to be terminated by the client
     */
    data class Terminate(val newPlayableMediaContent: MediaItem2) : PlayerIntent()

    /**
     * The session callback is passed on unchanged inside UpdateAuthenticatedSessionAction.
     */
    data class UpdateAuthenticatedSession(val playbackSession: AuthenticatedSessionCallback) : PlayerIntent()

    /**
     * Intent representing when the videoplayer needs to be dismissed by the client
     */
    object Dismiss : PlayerIntent()
}
