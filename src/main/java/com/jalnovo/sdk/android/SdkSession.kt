package com.jalnovo.sdk.android

import android.app.Application
import com.jalnovo.sdk.media.MediaCapabilitiesProvider

/**
 * Where an app starts the SDK: `SdkSession.bootstrapper(application, capabilities)…bootstrap()`.
 */
object SdkSession {
    /** [mediaCapabilitiesProvider] tells the media client what the device can play. */
    @JvmStatic
    fun bootstrapper(application: Application, mediaCapabilitiesProvider: MediaCapabilitiesProvider): Bootstrapper =
        Bootstrapper(application, mediaCapabilitiesProvider)

    /** For apps that play no media. */
    @JvmStatic
    fun bootstrapper(application: Application): Bootstrapper = Bootstrapper(application)
}
