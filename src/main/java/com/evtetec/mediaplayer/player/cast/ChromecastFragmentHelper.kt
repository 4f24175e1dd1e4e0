/*
 * Builds a ChromecastEngine around the cast fragment's root view and attaches a title bar to that
 * same view. Both calls require the fragment's view to exist, which Android guarantees only
 * between onCreateView and onDestroyView.
 */
package com.evtetec.mediaplayer.player.cast

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.shared.titlebar.MediaTitleBarComposite
import com.evtetec.player.data.MediaData
import com.google.android.gms.cast.framework.media.RemoteMediaClient

class ChromecastFragmentHelper(
        private val activity: AppCompatActivity,
        private val chromecastFragment: ChromecastFragment
) {

    fun buildCastEngine(
            remoteMediaClient: RemoteMediaClient,
            playerControlResources: PlayerControlResources,
            mediaData: MediaData,
            drawableHelper: DrawableHelper
    ): ChromecastEngine {
        // Calling this before the view exists or after it is destroyed throws instead of building
        // an engine without a view.
        val chromecastFragmentView = chromecastFragment.view ?: throw IllegalArgumentException("Required value was null.")
        return ChromecastEngine(
                activity,
                remoteMediaClient,
                chromecastFragmentView,
                playerControlResources,
                mediaData,
                drawableHelper
        )
    }

    fun bindTitleBar(titleBar: MediaTitleBarComposite) {
        val chromecastFragmentView = chromecastFragment.view ?: throw IllegalArgumentException("Required value was null.")
        // The title bar attaches to the same root view that the engine shows and hides.
        titleBar.attachAll(chromecastFragmentView)
    }

}
