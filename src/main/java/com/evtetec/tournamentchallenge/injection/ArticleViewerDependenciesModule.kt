/*
 * Assembles ArticleViewerDependencies from the DSS repository and the OneID service, with web view
 * ad monetization enabled. Each call creates a new PaywallCookieSetter and a new OneIdRepository.
 * OneIdRepository receives a Provider rather than a OneIdRequestData, so it can get request data
 * when it needs it instead of at injection time.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.tournamentchallenge.articles.DssRepository
import com.evtetec.tournamentchallenge.articles.OneIdRepository
import com.evtetec.tournamentchallenge.articles.PaywallCookieSetter
import com.solrotix.articleviewer.injection.ArticleViewerDependencies
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import javax.inject.Provider

class ArticleViewerDependenciesModule {
    fun provideArticleViewerDependencies(
        dssRepository: DssRepository,
        oneIdRequestDataProvider: Provider<OneIdRequestData>,
        oneIdService: OneIdService,
    ): ArticleViewerDependencies =
        ArticleViewerDependencies(
            dssRepository = dssRepository,
            paywallRepository = PaywallCookieSetter(),
            oneIdRepository = OneIdRepository(oneIdService, oneIdRequestDataProvider),
            mobileAdsConfiguration = MobileAdsConfiguration(enableWebViewAdsMonetization = true),
        )
}
