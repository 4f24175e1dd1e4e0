/*
 * Supplies the fullscreen player's view model and the pieces it is made from: the reducer, result
 * factory, side-effect factory, cast menu controller and a tag-keyed fragment provider.
 * provideViewModel receives the result factory, reducer and side-effect factory as Providers and
 * resolves them only inside the view-model factory. It then fetches the view model through the
 * activity's ViewModelProvider, so the view model's lifetime follows that activity. The reducer
 * and side-effect factory providers create a new instance on every call.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.cast.CastMenuController
import com.evtetec.mediaplayer.cast.ChromecastMediaRouter
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewModel
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateReducer
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenSideEffectFactory
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider
import com.evtetec.mvi.viewmodel.ViewModelFactoryBuilder
import javax.inject.Provider

class FullscreenPlayerViewModelModule {
    fun provideViewModel(
        activity: FullscreenPlayerActivity,
        resultFactory: Provider<FullscreenPlayerResultFactory>,
        viewStateFactory: Provider<FullscreenPlayerViewStateReducer>,
        sideEffectFactory: Provider<FullscreenSideEffectFactory>,
        exceptionHandler: (String, Throwable) -> Unit,
        breadCrumber: Breadcrumber
    ): FullscreenPlayerViewModel {
        // The factory lambda runs only when the activity's store holds no
        // FullscreenPlayerViewModel yet. A later call, for example after a rotation, gets the
        // stored instance back, and these Providers are not called again.
        val factory = ViewModelFactoryBuilder()
            .put(FullscreenPlayerViewModel::class.java) {
                // The shared two-argument exception handler is narrowed to one argument, so every
                // error the view model reports reaches it tagged with this view model's class
                // name.
                FullscreenPlayerViewModel(
                    resultFactory.get(),
                    viewStateFactory.get(),
                    sideEffectFactory.get(),
                    { throwable -> exceptionHandler(FullscreenPlayerViewModel::class.java.name, throwable) },
                    breadCrumber
                )
            }
            .build()

        return ViewModelProvider(activity, factory).get(FullscreenPlayerViewModel::class.java)
    }

    fun provideViewStateFactory(): FullscreenPlayerViewStateReducer {
        return FullscreenPlayerViewStateReducer()
    }

    /**
     * The result factory is the only piece here that gets the cast service and the courier.
     */
    fun provideResultFactory(
        chromecastService: ChromecastService,
        courier: BaseCourier
    ): FullscreenPlayerResultFactory {
        return FullscreenPlayerResultFactory(chromecastService, courier)
    }

    fun provideChromecastMediaRouterHelper(
        activity: AppCompatActivity,
        castMediaRouter: ChromecastMediaRouter,
        playerConfiguration: PlayerConfiguration
    ): CastMenuController {
        return CastMenuController(activity, castMediaRouter, playerConfiguration)
    }

    fun provideChildViewModelProvider(fragmentManager: FragmentManager): TagMappedFragmentProvider<String> {
        // Fragment tags are used unchanged as keys.
        return TagMappedFragmentProvider(fragmentManager, { it })
    }

    fun provideSideEffectFactory(): FullscreenSideEffectFactory {
        return FullscreenSideEffectFactory()
    }
}
