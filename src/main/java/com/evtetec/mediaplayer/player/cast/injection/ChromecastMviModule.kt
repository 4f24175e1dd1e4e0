/*
 * Supplies the Dagger bindings that assemble the Chromecast screen's MVI pieces from the
 * fragment's argument Bundle and its host activity. The MediaItem2 is read from the arguments each
 * time it is requested. It feeds both the Initialize intent and the default view state, which
 * starts with controls hidden. The PlayerControlResources from the same Bundle go to the view. The
 * view model comes from a ViewModelProvider scoped to the fragment, so its factory lambda only
 * runs when no ChromecastViewModel is stored there yet. Both view and view model wrap the shared
 * exception handler so that each reports errors under its own class name.
 */
package com.evtetec.mediaplayer.player.cast.injection

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.evtetec.courier.BaseCourier
import com.evtetec.dependencyinjection.AndroidMviModule
import com.evtetec.dependencyinjection.ReconnectIntentSource
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.fullscreen.router.UnexpectedSideEffectRouter
import com.evtetec.mediaplayer.fullscreen.router.VideoOnDemandChromecastRouter
import com.evtetec.mediaplayer.player.cast.CastControllerFactory
import com.evtetec.mediaplayer.player.cast.ChromecastFragment
import com.evtetec.mediaplayer.player.cast.ChromecastFragmentHelper
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mediaplayer.player.cast.view.ChromecastView
import com.evtetec.mediaplayer.player.cast.viewmodel.CastSessionViewModel
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastActionFactory
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastResultFactory
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastSideEffectFactory
import com.evtetec.mediaplayer.player.cast.viewmodel.CastStateViewModel
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastControlsState
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewModel
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import com.evtetec.player.data.MediaItem2
import androidx.savedstate.SavedStateRegistry
import dagger.Provides
import javax.inject.Provider

class ChromecastMviModule :
    AndroidMviModule<ChromecastIntent, ChromecastViewState, ChromecastView, ChromecastViewModel>(),
    ReconnectIntentSource<ChromecastIntent> {

    /**
     * No scope annotation is present, so each request builds a new factory; the view model
     * receives it through a Provider.
     */
    @Provides
    fun provideViewState() = ChromecastViewStateFactory()

    /**
     * Wraps the media item taken from the arguments, so the first intent always names the content
     * passed to the fragment.
     */
    @Provides
    fun createInitialIntent(playableMediaContent: MediaItem2): ChromecastIntent {
        return ChromecastIntent.Initialize(playableMediaContent)
    }

    /**
     * Throws IllegalArgumentException when the Bundle lacks ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES,
     * so the fragment must carry that argument before injection runs.
     */
    @Provides
    fun providePlayerControlResources(arguments: Bundle): PlayerControlResources {
        // The typed getParcelable overload only exists from API 33 on
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES", PlayerControlResources::class.java)
        } else {
            // The suppression covers only the untyped call used below API 33.
            @Suppress("DEPRECATION")
            arguments.getParcelable<PlayerControlResources>("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES")
        }
        return requireNotNull(parcelable) { "Missing required argument: ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES" }
    }

    /**
     * Throws IllegalArgumentException when ARGUMENT_PLAYABLE_MEDIA_CONTENT is absent, which also
     * breaks the initial intent and default view state that depend on it.
     */
    @Provides
    fun providePlayableMediaContent(arguments: Bundle): MediaItem2 {
        // The typed getParcelable overload only exists from API 33 on
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("ARGUMENT_PLAYABLE_MEDIA_CONTENT", MediaItem2::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<MediaItem2>("ARGUMENT_PLAYABLE_MEDIA_CONTENT")
        }
        return requireNotNull(parcelable) { "Missing required argument: ARGUMENT_PLAYABLE_MEDIA_CONTENT" }
    }

    /**
     * The view receives this CastControllerFactory as its chromecastFragmentHelper parameter.
     */
    @Provides
    fun provideChromecastFragmentHelper(
        activity: AppCompatActivity,
        chromecastFragment: ChromecastFragment
    ): CastControllerFactory {
        return CastControllerFactory(
            activity,
            chromecastFragment
        )
    }

    /**
     * Reached through a Provider in the view model factory, so a fresh default state is built
     * whenever that factory lambda runs.
     */
    @Provides
    fun provideDefaultViewState(playableMediaContent: MediaItem2): ChromecastViewState {
        return ChromecastViewState(
            playableMediaContent,
            ChromecastControlsState.HIDE_CONTROLS
        )
    }

    /**
     * Becomes the view model's fourth constructor argument.
     */
    @Provides
    fun provideSideEffectFactory() = CastSessionViewModel()

    @Provides
    fun provideResultFactory() = CastStateViewModel()

    /**
     * Dependencies arrive as Providers so that none is built when ViewModelProvider hands back an
     * existing ChromecastViewModel for this fragment; they are only resolved inside the factory
     * lambda.
     */
    @Provides
    fun provideViewModel(
        fragment: ChromecastFragment,
        resultFactory: Provider<CastStateViewModel>,
        viewStateFactory: Provider<ChromecastViewStateFactory>,
        defaultViewState: Provider<ChromecastViewState>,
        sideEffectFactory: Provider<CastSessionViewModel>,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): ChromecastViewModel {
        return ViewModelFactoryBuilder()
            .put(ChromecastViewModel::class.java) {
                // Errors raised in the view model reach the shared handler tagged with
                // ChromecastViewModel's fully qualified class name.
                ChromecastViewModel(
                    resultFactory.get(),
                    viewStateFactory.get(),
                    defaultViewState.get(),
                    sideEffectFactory.get(),
                    { exceptionHandler.invoke(ChromecastViewModel::class.java.name, it) },
                    breadCrumber
                )
            }.build().let { factory -> ViewModelProvider(fragment, factory).get(ChromecastViewModel::class.java) }
    }

    /**
     * Both functions share a name but take different parameter types, and Dagger keys each binding
     * on its return type, so they provide separate bindings.
     */
    @Provides
    fun provideRouter(router: UnexpectedSideEffectRouter): MviSideEffectConsumer {
        return router
    }

    @Provides
    fun provideRouter(router: VideoOnDemandChromecastRouter): MviRouter = router

    /**
     * These three have no scope annotation, so every request creates a new no-argument instance.
     */
    @Provides
    fun provideChromecastActionFactory() = ChromecastActionFactory()

    @Provides
    fun provideChromecastResultFactory() = ChromecastResultFactory()

    @Provides
    fun provideChromecastSideEffectFactory() = ChromecastSideEffectFactory()

    /**
     * Uses the same activity and fragment as the CastControllerFactory binding.
     */
    @Provides
    fun provideDssFragmentCastHelper(activity: AppCompatActivity, chromecastFragment: ChromecastFragment) =
        ChromecastFragmentHelper(activity, chromecastFragment)

    @Provides
    fun provideInitialIntent(initialIntent: ChromecastIntent): ChromecastIntent = initialIntent

    /**
     * The trailing lambda tags the view's errors with ChromecastView's fully qualified class name
     * before forwarding them to the shared handler.
     */
    @Provides
    fun provideView(
        chromecastService: ChromecastService,
        chromecastFragmentHelper: CastControllerFactory,
        playerControlResources: PlayerControlResources,
        drawableHelper: DrawableHelper,
        activityHelper: ActivityHelper,
        shareHelper: ShareLauncher,
        courier: BaseCourier,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit
    ): ChromecastView {
        // The argument order differs from the parameter list: resources first, then the
        // CastControllerFactory, service and courier.
        return ChromecastView(
            playerControlResources,
            chromecastFragmentHelper,
            chromecastService,
            courier,
            drawableHelper,
            activityHelper,
            shareHelper,
            savedStateRegistry
        ) { exceptionHandler.invoke(ChromecastView::class.java.name, it) }
    }
}
