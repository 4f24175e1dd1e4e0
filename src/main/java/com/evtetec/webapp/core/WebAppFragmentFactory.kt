/*
 * Builds a new WebAppFragment that carries the URL, the web app config and the tag as bundle
 * arguments.
 */
package com.evtetec.webapp.core

import android.os.Bundle
import com.evtetec.webapp.service.api.config.model.WebApp

object WebAppFragmentFactory {
    fun createFragment(webAppUrl: String, webApp: WebApp, webAppFragmentTag: String) = WebAppFragment().apply {
        // Whatever reads these arguments must use the same full key strings.
        arguments = Bundle().apply {
            putString("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP_URL", webAppUrl)
            putParcelable("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP", webApp)
            putString("com.evtetec.webapp.core.WebAppFragment.ARGUMENT_WEB_APP_FRAGMENT_TAG", webAppFragmentTag)
        }
    }
}
