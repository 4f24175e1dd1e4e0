/*
 * Creates a ShareHandler on the article viewer component's view cycle and wraps it in
 * WebAppShareDependencies. provideShareInjection needs the handler from provideWebAppShareHandler,
 * so the handler is created first.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.cuento.webapp.share.injection.WebAppShareDependencies
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.injection.webapp.glue.ShareHandler

class WebAppShareModule {

    fun provideWebAppShareHandler(
        mainActivityMviSubcomponent: ArticleViewerComponent
    ): ShareHandler {
        return ShareHandler(mainActivityMviSubcomponent.viewCycle)
    }

    fun provideShareInjection(
        webAppShareHandler: ShareHandler
    ): WebAppShareDependencies {
        return WebAppShareDependencies(webAppShareHandler)
    }
}
