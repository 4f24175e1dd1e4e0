/*
 * Creates an ExternalWebViewHandler bound to the article viewer component's view cycle and wraps
 * it in WebAppExternalWebViewDependencies.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.externalwebview.injection.WebAppExternalWebViewDependencies
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.injection.webapp.glue.ExternalWebViewHandler

class WebAppExternalWebViewModule {

    fun provideWebAppExternalWebViewHandler(
        mainActivityMviSubcomponent: ArticleViewerComponent
    ): ExternalWebViewHandler {
        return ExternalWebViewHandler(mainActivityMviSubcomponent.viewCycle)
    }

    /**
     * Takes the handler built by provideWebAppExternalWebViewHandler, so that provider must run
     * first, and the dependencies object holds that same instance.
     */
    fun provideExternalWebViewInjection(
        webAppExternalWebViewHandler: ExternalWebViewHandler
    ): WebAppExternalWebViewDependencies {
        return WebAppExternalWebViewDependencies(webAppExternalWebViewHandler)
    }
}
