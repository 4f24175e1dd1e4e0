/*
 * Builds the fullscreen player view from the fragment manager, control resources, cast menu
 * controller, up-navigation and menu-load relays, courier and saved-state registry. The shared
 * exception handler is bound to the view's class name before it is handed over, in the same way as
 * the view model's handler.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import androidx.fragment.app.FragmentManager
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.cast.CastMenuController
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerView
import com.evtetec.mvi.relay.ClearEvent
import com.evtetec.mvi.relay.RefreshEvent
import io.reactivex.Observable

class FullscreenPlayerViewModule {
    fun provideView(
        fragmentManager: FragmentManager,
        playerControlResources: PlayerControlResources,
        chromecastMediaRouterHelper: CastMenuController,
        activityHelper: ActivityHelper,
        upNavigationRelay: Observable<RefreshEvent>,
        menuLoadRelay: Observable<ClearEvent>,
        courier: BaseCourier,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable) -> Unit
    ): FullscreenPlayerView {
        // The constructor takes the two relays before activityHelper, which is not the order of
        // this method's parameters. Keep the positional order in step if either signature changes.
        return FullscreenPlayerView(
            fragmentManager,
            playerControlResources,
            chromecastMediaRouterHelper,
            upNavigationRelay,
            menuLoadRelay,
            activityHelper,
            courier,
            savedStateRegistry,
            { throwable -> exceptionHandler(FullscreenPlayerView::class.java.name, throwable) }
        )
    }
}
