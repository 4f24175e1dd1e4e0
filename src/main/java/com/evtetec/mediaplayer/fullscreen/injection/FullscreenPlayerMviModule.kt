/*
 * Dagger providers for the fullscreen player's MVI wiring. Argument readers pull the media item,
 * playlist, play location and request params out of a Bundle and feed provideFullscreenViewState,
 * which rejects a missing media item, builds a PlaylistContainer view state and records the play
 * location on MediaPlayerContextBuilder. The side-effect router is bound as the
 * MviSideEffectConsumer, and filtered streams of the shared EventRelay expose refresh, clear and
 * orientation events, with orientation requests mapped into FullscreenViewState values.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import android.os.Build
import android.os.Bundle
import com.evtetec.courier.BaseCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.SingleIntentSource
import com.evtetec.mediaplayer.DrawableIds
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.mediaplayer.fullscreen.router.FragmentSideEffectRouter
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView
import com.evtetec.mediaplayer.fullscreen.view.FullscreenViewState
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.relay.ClearEvent
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.relay.RequestedOrientation
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Named

class FullscreenPlayerMviModule : AndroidMviModule<FullscreenViewState, FullscreenPlayerViewState, FullscreenPlayerView, FullscreenPlayerViewModel>(),
    SingleIntentSource<FullscreenViewState> {

    /**
     *  Pass along the side effects to routers.
     */
    @Provides
    fun provideRouter(router: FragmentSideEffectRouter): MviSideEffectConsumer {
        return router
    }

    /**
     * The router receives the tag-mapped fragment provider and the courier; provideRouter above
     * then exposes a FragmentSideEffectRouter wherever an MviSideEffectConsumer is injected.
     */
    @Provides
    fun provideFullscreenRouter(
        childViewModelProvider: TagMappedFragmentProvider<String>,
        courier: BaseCourier
    ): FragmentSideEffectRouter {
        return FragmentSideEffectRouter(childViewModelProvider, courier)
    }

    @Provides
    fun provideRelayEvents(relay: EventRelay): Observable<RefreshEvent> {
        // Each relay provider returns only events of one class from the shared EventRelay, so
        // refresh, clear and orientation events reach separate consumers.
        return relay.observeType(RefreshEvent::class.java)
    }

    @Provides
    fun provideConfigurationChangedObservable(relay: EventRelay): Observable<FullscreenViewState> {
        // Keeps the activity's destroyed flag with each orientation, so the resulting view state
        // can tell a request made after destruction from a live one.
        return relay
            .observeType(RequestedOrientation::class.java)
            .map { FullscreenViewState.RequestedOrientation(it.orientation, it.isActivityDestroyed) }
    }

    @Provides
    fun providePlayerResources(): PlayerControlResources {
        return PlayerControlResources(DrawableIds.primaryControlIcon, DrawableIds.secondaryControlIcon, DrawableIds.tertiaryControlIcon)
    }

    @Provides
    fun provideFullscreenViewState(
        playableMediaContent: MediaItem2?,
        @Named("playlistData") playlistSource: ArrayList<MediaParcelable>,
        playLocation: PlaybackTarget,
        playlistRequestParams: PlaylistRequestParams?,
        mediaPlayerContextBuilder: MediaPlayerContextBuilder
    ): FullscreenViewState {

        // Only the media item is mandatory: the playlist arrives as an empty list and the play
        // location as Dismissed when absent, and the request params may stay null.
        if (playableMediaContent == null) {
            throw IllegalArgumentException("MediaInfo of video or the videos ids are required")
        }

        val viewState = FullscreenViewState.PlaylistContainer(playableMediaContent, playlistSource, playlistRequestParams)
        // The play location is recorded on the context builder only after the null check, so a
        // launch without a media item leaves the builder untouched.
        mediaPlayerContextBuilder.setPlayLocation(playLocation)
        return viewState
    }

    @Provides
    fun provideUiEvents(relay: EventRelay): Observable<ClearEvent> {
        return relay.observeType(ClearEvent::class.java)
    }

    @Provides
    fun readPlayableMediaContent(arguments: Bundle): MediaItem2? {
        // On API 33 (TIRAMISU) and later the class-typed getParcelable is used; older versions
        // fall back to the deprecated untyped call, and each reader below repeats the same split.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("argument_playable_media_content", MediaItem2::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("argument_playable_media_content")
        }
    }

    /**
     * The qualifier ties this list to the playlistData parameter of provideFullscreenViewState; a
     * missing extra yields an empty list rather than null.
     */
    @Named("playlistData")
    @Provides
    fun readPlaylistVideoIds(arguments: Bundle): ArrayList<MediaParcelable> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelableArrayList("argument_playlist_video_ids", MediaParcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelableArrayList("argument_playlist_video_ids")
        } ?: arrayListOf()
    }

    @Provides
    fun readPlayLocation(arguments: Bundle): PlaybackTarget {
        val playLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("argument_fullscreen_play_location", PlaybackTarget::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("argument_fullscreen_play_location")
        }
        // A missing location defaults to Dismissed instead of null, so provideFullscreenViewState
        // always gets a value to record.
        return playLocation ?: PlaybackTarget.Dismissed
    }

    @Provides
    fun readPlaylistRequestParams(arguments: Bundle): PlaylistRequestParams? {
        // Returns null when the extra is absent, which PlaylistContainer accepts as is.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("argument_playlist_request_params", PlaylistRequestParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable("argument_playlist_request_params")
        }
    }
}
