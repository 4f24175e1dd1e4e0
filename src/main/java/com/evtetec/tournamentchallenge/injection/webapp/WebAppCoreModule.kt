/*
 * Wraps the app version, held as a NestedInt, in the WebAppVersionDependencies passed to the web
 * app core.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.model.core.NestedInt
import com.evtetec.webapp.core.injection.WebAppVersionDependencies

class WebAppCoreModule {

    fun provideWebAppCoreInjection(
        appVersion: NestedInt
    ): WebAppVersionDependencies {
        return WebAppVersionDependencies(appVersion)
    }
}
