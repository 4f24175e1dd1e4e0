/*
 * Connects a cast menu item to media route discovery. When the configuration disables Chromecast
 * it does nothing; otherwise it attaches the router to the activity lifecycle and gives the
 * router's selector to the item's route action provider.
 */
package com.evtetec.mediaplayer.cast

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.mediarouter.app.MediaRouteActionProvider
import com.evtetec.mediaplayer.data.PlayerConfiguration

class CastMenuController(
    private val activity: AppCompatActivity,
    private val chromecastMediaRouter: ChromecastMediaRouter,
    private val playerConfiguration: PlayerConfiguration
) {
    fun bindCastMenu(castMenu: MenuItem) {
        if (playerConfiguration.enableChromecast.not()) {
            return
        }

        // This must come before the selector is read. A lifecycle replays onCreate to an observer
        // added after creation, and that call builds the selector; reading it first would hit an
        // uninitialized lateinit.
        activity.lifecycle.addObserver(chromecastMediaRouter)

        val provider = MenuItemCompat.getActionProvider(castMenu)
        if (provider is MediaRouteActionProvider) {
            provider.setRouteSelector(chromecastMediaRouter.getMediaRouteSelector())
        }
    }
}
