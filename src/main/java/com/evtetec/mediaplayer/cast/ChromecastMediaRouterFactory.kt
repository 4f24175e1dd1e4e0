/*
 * Returns a new ChromecastMediaRouter for the given application on every call.
 */
package com.evtetec.mediaplayer.cast

import android.app.Application

class ChromecastMediaRouterFactory {
    fun create(application: Application): ChromecastMediaRouter {
        return ChromecastMediaRouter(application)
    }
}
