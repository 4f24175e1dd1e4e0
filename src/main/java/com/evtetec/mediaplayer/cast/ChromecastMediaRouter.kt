/*
 * Keeps a media route discovery callback registered while its lifecycle owner is started. onCreate
 * builds the selector and the callback, onStart registers them with discovery requested, and
 * onStop removes the callback. Nothing here may run before onCreate, because both fields are
 * lateinit.
 */
package com.evtetec.mediaplayer.cast

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

class ChromecastMediaRouter(private val context: Application) : DefaultLifecycleObserver {
    private val mediaRouter = MediaRouter.getInstance(context)
    private lateinit var mediaRouteSelector: MediaRouteSelector
    private lateinit var routerCallback: MediaRouter.Callback

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has run.
     */
    fun getMediaRouteSelector() : MediaRouteSelector {
        return mediaRouteSelector
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Matches routes that support live video, live audio or remote playback control.
        this.mediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_VIDEO)
            .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()
        this.routerCallback = MediaRouterCallback()
    }

    override fun onStart(owner: LifecycleOwner) {
        // CALLBACK_FLAG_REQUEST_DISCOVERY makes the router actively scan for matching routes while
        // this callback stays added.
        mediaRouter.addCallback(
            mediaRouteSelector,
            routerCallback,
            MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        mediaRouter.removeCallback(routerCallback)
    }

    /**
     * Overrides nothing, so it only keeps discovery registered.
     */
    class MediaRouterCallback : MediaRouter.Callback()
}
