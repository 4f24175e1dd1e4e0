/*
 * Gives the URL override feature a UrlOverrideContext holding the service subcomponent's
 * preferences. Nothing else from that subcomponent is passed on.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.urloverride.injection.UrlOverrideContext
import com.evtetec.tournamentchallenge.injection.TcServiceSubcomponent

class WebAppUrlOverrideModule {

    fun provideUrlOverrideInjection(
        subcomponent: TcServiceSubcomponent
    ): UrlOverrideContext {
        return UrlOverrideContext(
            subcomponent.preferences
        )
    }
}
