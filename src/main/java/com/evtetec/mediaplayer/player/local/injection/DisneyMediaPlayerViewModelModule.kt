/*
 * Supplies the player view model and its parts, and reads the required media item and control
 * resources from the fragment arguments. Argument reads use the typed `getParcelable` on API 33
 * and above, and the untyped deprecated form below that. A missing argument fails fast with a
 * named message. The view model is fetched through `ViewModelProvider` on the fragment, so the
 * result factory, reducer and side-effect factory providers are only called when no view model is
 * cached yet.
 */
package com.evtetec.mediaplayer.player.local.injection

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.gam.ClientSideAdService
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerResultFactory
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerReducer
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerSideEffectFactory
import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewModel
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState as PlayerViewState
import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository
import com.evtetec.mediaplayer.telx.MediaPlayerContextBuilder
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.player.data.MediaItem2
import com.solrotix.watchsdk.WatchSdkService
import javax.inject.Provider

class DisneyMediaPlayerViewModelModule {

    fun provideResultFactory(
        playerConfiguration: PlayerConfiguration,
        clientSideAdService: ClientSideAdService,
        mediaPlayerContextBuilder: MediaPlayerContextBuilder,
        watchSdkService: WatchSdkService,
        watchHistoryRepository: WatchHistoryRepository
    ): DisneyMediaPlayerResultFactory {
        return DisneyMediaPlayerResultFactory(playerConfiguration, clientSideAdService, mediaPlayerContextBuilder, watchSdkService, watchHistoryRepository)
    }

    /**
     * Despite the name, this returns a new reducer, which the view model uses to turn results into
     * view states.
     */
    fun provideViewStateFactory(): PlayerReducer {
        return PlayerReducer()
    }

    fun provideMediaContent(arguments: Bundle): MediaItem2 {
        // The `SDK_INT >= 33` check chooses the class-checked overload that exists only from API
        // 33. Older devices fall back to the generic deprecated call.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ARGUMENT_PLAYABLE_MEDIA_CONTENT", MediaItem2::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<MediaItem2>("ARGUMENT_PLAYABLE_MEDIA_CONTENT")
        }
        // `requireNotNull` throws `IllegalArgumentException` with this message when the key is
        // absent, so the screen cannot start without media.
        return requireNotNull(parcelable) { "Missing required argument: ARGUMENT_PLAYABLE_MEDIA_CONTENT" }
    }

    fun provideControlResources(arguments: Bundle): PlayerControlResources {
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES", PlayerControlResources::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<PlayerControlResources>("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES")
        }
        // As with the media item, a missing control resources entry stops creation here with an
        // `IllegalArgumentException`.
        return requireNotNull(parcelable) { "Missing required argument: ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES" }
    }

    fun provideSideEffectFactory(): PlayerSideEffectFactory {
        return PlayerSideEffectFactory()
    }

    fun provideViewModel(
        fragment: Fragment,
        resultFactory: Provider<DisneyMediaPlayerResultFactory>,
        viewStateFactory: Provider<PlayerReducer>,
        sideEffectFactory: Provider<PlayerSideEffectFactory>,
        defaultViewState: PlayerViewState,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): PlayerViewModel {
        // Scoping to the fragment keeps one view model across configuration changes while the
        // fragment's store lives.
        return ViewModelProvider(
            fragment,
            ViewModelFactoryBuilder()
                .put(PlayerViewModel::class.java) {
                    // The providers are resolved only inside this lambda, so new factories are
                    // built only when a view model is really created. The exception handler
                    // receives the view model's class name as its first argument on every call.
                    PlayerViewModel(resultFactory.get(), viewStateFactory.get(), sideEffectFactory.get(), defaultViewState, { exceptionHandler(PlayerViewModel::class.java.name, it) }, breadCrumber)
                }
                .build()
        ).get(PlayerViewModel::class.java)
    }
}
