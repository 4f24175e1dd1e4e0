/*
 * Provides the playlist view model and the factories it needs. The result factory gets the video,
 * watch, entitlement, identity and playlist services plus WatchHistoryRepository. The view model
 * is created through a ViewModelProvider scoped to the fragment, so the same instance is reused
 * while the fragment's ViewModelStore lives.
 */
package com.evtetec.mediaplayer.playlist.injection

import androidx.lifecycle.ViewModelProvider
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository
import com.evtetec.mediaplayer.playlist.MediaPlaylistFragment
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistViewModel
import com.evtetec.mediaplayer.playlist.viewmodel.PlaylistSideEffectFactory
import com.evtetec.mediaplayer.playlist.viewmodel.PlaylistViewStateReducer
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.melrolio.fantasyservice.video.VideoService
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistDependencies
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchsdk.WatchSdkService
import dagger.Module
import dagger.Provides

@Module
class MediaPlaylistViewModelModule {

    @Provides
    fun provideSideEffectFactory(mediaPlayerContextBuilder: MediaPlayerContextBuilder): PlaylistSideEffectFactory {
        return PlaylistSideEffectFactory(
            mediaPlayerContextBuilder
        )
    }

    /**
     * The lambda registered with ViewModelFactoryBuilder runs only when the fragment's store has
     * no MediaPlaylistViewModel yet. Otherwise provider.get returns the existing one, and the
     * dependencies passed here are not used.
     */
    @Provides
    fun provideViewModel(
        fragment: MediaPlaylistFragment,
        resultFactory: MediaPlaylistResultFactory,
        viewStateFactory: PlaylistViewStateReducer,
        sideEffectFactory: PlaylistSideEffectFactory,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): MediaPlaylistViewModel {
        val factory = ViewModelFactoryBuilder()
            .put(MediaPlaylistViewModel::class.java) {
                MediaPlaylistViewModel(
                    resultFactory,
                    viewStateFactory,
                    sideEffectFactory,
                    { exceptionHandler(MediaPlaylistViewModel::class.java.name, it) },
                    breadCrumber
                )
            }
            .build()

        val provider = ViewModelProvider(fragment, factory)
        return provider.get(MediaPlaylistViewModel::class.java)
    }

    /**
     * This passes the injected services straight through. WatchHistoryRepository is what ties
     * playback history into playlist results.
     */
    @Provides
    fun provideResultFactory(
        videoService: VideoService,
        watchService: WatchSdkService,
        userEntitlementManager: BaseUserEntitlementManager,
        oneIdService: OneIdService,
        videoPlaylistService: VideoPlaylistDependencies,
        watchHistoryRepository: WatchHistoryRepository
    ): MediaPlaylistResultFactory {
        return MediaPlaylistResultFactory(
            videoService,
            watchService,
            userEntitlementManager,
            oneIdService,
            videoPlaylistService,
            watchHistoryRepository
        )
    }

    /**
     * There is no scope annotation, so each injection gets a new reducer.
     */
    @Provides
    fun provideViewStateFactory(): PlaylistViewStateReducer {
        return PlaylistViewStateReducer()
    }
}
