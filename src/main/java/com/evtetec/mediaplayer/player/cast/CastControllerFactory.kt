/*
 * Builds CastController instances and attaches title bars to the ChromecastFragment's root view.
 * Both methods pass that view through requireNotNull, so they throw IllegalArgumentException while
 * the fragment has no view, either before it is created or after it is destroyed.
 */
package com.evtetec.mediaplayer.player.cast

import androidx.appcompat.app.AppCompatActivity
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.shared.titlebar.MediaTitleBarComposite
import com.evtetec.player.data.MediaData
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastControllerFactory(val activity: AppCompatActivity, val chromecastFragment: ChromecastFragment) {

    fun attachTitleBar(titleBar: MediaTitleBarComposite) {
        titleBar.attachAll(requireNotNull(chromecastFragment.view))
    }

    fun createCastController(remoteMediaClient: RemoteMediaClient,
                             playerControlResources: PlayerControlResources,
                             mediaData: MediaData, drawableHelper: DrawableHelper): CastController {
        return CastController(activity, remoteMediaClient,
                requireNotNull(chromecastFragment.view), playerControlResources, mediaData, drawableHelper)
    }

}
