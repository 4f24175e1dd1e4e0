package com.evtetec.webapp.core.injection

import android.os.Build
import android.os.Bundle
import com.evtetec.webapp.service.api.config.model.WebApp

/**
 * Parsed arguments passed into the [WebAppFragment]
 *
 * ARGUMENT_WEB_APP: Required to launch the [WebAppFragment] and needed to define the behavior of the fragment
 * ARGUMENT_WEB_APP_URL: Url for the web app
 * ARGUMENT_WEB_APP_FRAGMENT_TAG: Tag of the fragment
 */
class WebAppArguments {

    /**
     * Parses the web app from the [WebAppFragment] arguments
     *
     * @return The parsed [WebApp]

     */
    fun parseWebApp(bundle: Bundle): WebApp {
        // A missing web app throws IllegalArgumentException, because the fragment cannot run
        // without it.
        return bundle.let { args ->
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the typed overload is used. Older versions only offer the
                // untyped one, now deprecated.
                args.getParcelable("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP", WebApp::class.java)
            } else {
                args.getParcelable("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP")
            }
        } ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * Parses the fragment tag from the [WebAppFragment] arguments
     *
     * @return The fragment tag
     */
    fun parseFragmentTag(bundle: Bundle): String = bundle.getString("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP_FRAGMENT_TAG") ?:
        throw IllegalArgumentException("Required value was null.")

    /**
     * Parses the url of the web app from the [WebAppFragment] arguments
     *
     * @return String url for the WebApp
     */
    fun parseWebAppUrl(bundle: Bundle): String = bundle.getString("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP_URL") ?:
        throw IllegalArgumentException("Required value was null.")
}
