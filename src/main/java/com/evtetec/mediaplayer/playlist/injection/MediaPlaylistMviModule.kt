/*
 * Reads the playlist arguments from the fragment's Bundle and turns them into the Initialize
 * intent that starts the playlist MVI flow. The content list is required. The request params may
 * be null. It also binds PlaylistSideEffectRouter as the side-effect consumer.
 */
package com.evtetec.mediaplayer.playlist.injection

import android.os.Build
import android.os.Bundle
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mediaplayer.fullscreen.router.PlaylistSideEffectRouter
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistIntent
import com.evtetec.mediaplayer.playlist.view.MediaPlaylistView
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewState
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.player.data.MediaParcelable
import dagger.Module
import dagger.Provides

@Module
class MediaPlaylistMviModule : AndroidMviModule<
        MediaPlaylistIntent,
        MediaPlaylistViewState,
        MediaPlaylistView,
        MediaPlaylistViewModel>(),
    SingleIntentSource<MediaPlaylistIntent> {

    /**
     * Combines the two Bundle values provided below into the single initial intent.
     */
    @Provides
    fun providePlaylistView(
        playlistRequestParams: PlaylistRequestParams?,
        playlistSource: ArrayList<MediaParcelable>
    ): MediaPlaylistIntent {
        return MediaPlaylistIntent.Initialize(
            playlistRequestParams,
            playlistSource
        )
    }

    @Provides
    fun provideMediaPlaylistBundle(arguments: Bundle): ArrayList<MediaParcelable> {
        // On API 33 and up, the class-typed getter is used. Older versions fall back to the
        // deprecated untyped call.
        val playlistSource: ArrayList<MediaParcelable>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList(
                ARGUMENT_PLAYLIST_CONTENT,
                MediaParcelable::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList(ARGUMENT_PLAYLIST_CONTENT)
        }

        // A Bundle without the content list fails at injection time, not later in the view model.
        return playlistSource ?: throw IllegalArgumentException(
            "Missing required argument: $ARGUMENT_PLAYLIST_CONTENT"
        )
    }

    /**
     * Returns null when the fragment was created without request params.
     */
    @Provides
    fun providePlaylistRequestParams(arguments: Bundle): PlaylistRequestParams? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(
                ARGUMENT_PLAYLIST_REQUEST_PARAMS,
                PlaylistRequestParams::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(ARGUMENT_PLAYLIST_REQUEST_PARAMS)
        }
    }

    @Provides
    fun provideRouter(router: PlaylistSideEffectRouter): MviSideEffectConsumer = router

    /**
     * These keys are shared with MediaPlaylistFragmentFactory, which writes them, so renaming one
     * side breaks the other.
     */
    companion object {
        const val ARGUMENT_PLAYLIST_CONTENT =
            "ARGUMENT_PLAYLIST_CONTENT"
        const val ARGUMENT_PLAYLIST_REQUEST_PARAMS =
            "ARGUMENT_PLAYLIST_REQUEST_PARAMS"
    }
}
