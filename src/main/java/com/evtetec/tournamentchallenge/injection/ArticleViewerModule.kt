/*
 * Wires the article viewer screen. The router is exposed as the MVI side-effect consumer. A
 * PaywallNavigator is built from the activity, the entitlement manager and the courier. That
 * navigator and the DSS repository feed TcArticleViewerDeepLinkProcessor, which is returned as the
 * ArticleNavigationListener.
 */
package com.evtetec.tournamentchallenge.injection

import android.app.Activity
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.tournamentchallenge.articles.DssRepository
import com.evtetec.tournamentchallenge.router.ArticleViewerRouter
import com.solrotix.articleviewer.engine.ArticleNavigationListener
import com.solrotix.billing.BaseUserEntitlementManager

class ArticleViewerModule {
    fun provideArticleViewerRouter(router: ArticleViewerRouter): MviSideEffectConsumer = router

    /**
     * Returns its argument unchanged, so the same Breadcrumber instance passes through.
     */
    fun provideBreadCrumber(breadCrumber: Breadcrumber): Breadcrumber = breadCrumber

    fun providePaywallNavigator(
        activity: Activity,
        baseUserEntitlementManager: BaseUserEntitlementManager,
        courier: BaseCourier
    ): PaywallNavigator {
        return PaywallNavigator(activity, baseUserEntitlementManager, courier)
    }

    fun provideDeepLinkProcessor(
        activity: Activity,
        paywallNavigator: PaywallNavigator,
        dssRepository: DssRepository
    ): ArticleNavigationListener {
        return TcArticleViewerDeepLinkProcessor(
            activity,
            paywallNavigator,
            dssRepository
        )
    }

    /**
     * The component comes only from the injected Builder, so its setup is decided by whoever
     * supplies that builder.
     */
    fun provideArticleViewerComponent(
        builder: ArticleViewerComponent.Builder
    ): ArticleViewerComponent {
        return builder.build()
    }
}
