/*
 * Builds a TcWebAppAuthTveHandler from the article viewer component's view cycle, the
 * WatchSdkService and the courier, then wraps that handler in WebAppAuthTveDependencies.
 * provideAuthTveInjection takes the handler as input, so the handler is built before the
 * dependencies object.
 */
package com.evtetec.tournamentchallenge.injection.webapp

import com.evtetec.courier.BaseCourier
import com.evtetec.cuento.webapp.auth.tve.injection.WebAppAuthTveDependencies
import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent
import com.evtetec.tournamentchallenge.injection.webapp.glue.TcWebAppAuthTveHandler
import com.solrotix.watchsdk.WatchSdkService

class WebAppAuthTveModule {

    fun provideAuthTveHandler(
        subcomponent: ArticleViewerComponent,
        watchSdkService: WatchSdkService,
        courier: BaseCourier
    ): TcWebAppAuthTveHandler {
        return TcWebAppAuthTveHandler(
            subcomponent.viewCycle,
            watchSdkService,
            courier
        )
    }

    fun provideAuthTveInjection(
        webAppAuthTveHandler: TcWebAppAuthTveHandler
    ): WebAppAuthTveDependencies {
        return WebAppAuthTveDependencies(webAppAuthTveHandler)
    }
}
