/*
 * Hooks a cast menu item up to the media router when Chromecast is enabled: the router starts
 * observing the activity lifecycle, and its route selector goes to the item's
 * MediaRouteActionProvider.
 */
package com.evtetec.mediaplayer.cast

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import com.evtetec.mediaplayer.data.PlayerConfiguration

class ChromecastMediaRouterHelper(
    private val activity: AppCompatActivity,
    private val chromecastMediaRouter: ChromecastMediaRouter,
    private val playerConfiguration: PlayerConfiguration
) {

    fun initializeCastActionItem(castMenu: MenuItem) {

        // When Chromecast is disabled, neither the observer nor the selector is set.
        if (!playerConfiguration.enableChromecast) {
            return
        }

        activity.lifecycle.addObserver(chromecastMediaRouter)

        // The as? cast yields null for any other provider, and the selector is then not set.
        val mediaRouteActionProvider = MenuItemCompat.getActionProvider(castMenu) as? MediaRouteActionProvider

        mediaRouteActionProvider?.let {
            it.setRouteSelector(chromecastMediaRouter.getMediaRouteSelector())
        }
    }
}
