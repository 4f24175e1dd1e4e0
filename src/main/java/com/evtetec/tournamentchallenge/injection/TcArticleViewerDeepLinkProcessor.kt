/*
 * Handles deep links raised from the article viewer. A URL link either opens the paywall, opens a
 * web view or reports a DetailsProblemEvent through the courier. An ID link is only logged. The
 * paywall path first asks EntitlementRepository whether the user is authenticated, and only then
 * passes paywall arguments built from the article's data to PaywallNavigator.
 */
package com.evtetec.tournamentchallenge.injection

import android.annotation.SuppressLint
import android.app.Activity
import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.navigation.ActivityArguments
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.articleviewer.engine.ArticleNavigationListener
import com.solrotix.articleviewer.repository.EntitlementRepository
import com.solrotix.model.article.ArticleData
import com.solrotix.webview.WebViewIntentFactory

class TcArticleViewerDeepLinkProcessor(
    private val activity: Activity,
    private val paywallNavigator: PaywallNavigator,
    private val dssRepository: EntitlementRepository
) : ArticleNavigationListener {

    /**
     * Only URL links lead to any navigation; ID links are logged on the fourth log channel and
     * then dropped.
     */
    override fun navigate(deepLink: DeepLink, articleData: ArticleData?, courier: BaseCourier) {
        when (deepLink) {
            is DeepLink.UrlDeepLink -> handleUrlDeepLink(deepLink, articleData, courier)
            is DeepLink.IdDeepLink -> LogRouter.fourthChannel.log("Cannot handle ArticleDeepLink.DeepLinkId: ${deepLink.id}")
        }
    }

    private fun openWebView(url: String) {
        // The intent is marked as coming from a deep link, and the activity supplied to the
        // constructor starts it.
        val webViewIntent = WebViewIntentFactory.createIntent(activity, url, fromDeepLink = true)
        activity.startActivity(webViewIntent)
    }

    @SuppressLint("CheckResult")
    private fun navigateToPaywall(articleData: ArticleData?) {
        // Runs asynchronously. The paywall opens only when the repository emits true; false does
        // nothing, and an error is only logged on the first channel.
        dssRepository.isAuthenticated().subscribe(
            { authenticated ->
                if (authenticated) {
                    paywallNavigator.handle(
                        ActivityArguments.Paywall(
                            type = ActivityArguments.Paywall.PaywallType.PaywallVariantA,
                            origin = ActivityArguments.Paywall.Origin.DEFAULT,
                            customData = mapOf(
                                "articleId" to articleData?.id.orEmpty(),
                                "columnist" to orUnspecified(articleData?.tracking?.byline),
                                "headLine" to orUnspecified(articleData?.article?.headline),
                                "fantasySport" to orUnspecified(articleData?.tracking?.sportName)
                            )
                        )
                    )
                }
            },
            {
                LogRouter.firstChannel.log("Deep link process error while navigating to paywall: $it")
            })
    }

    fun handleUrlDeepLink(
        deepLink: DeepLink.UrlDeepLink,
        articleData: ArticleData?,
        courier: BaseCourier
    ) {

        // The callback check runs before the blank check, so a URL containing "x-callback-url"
        // never opens a web view. If it also contains "showPaywall" anywhere, the paywall path
        // runs; otherwise a problem event is sent.
        if (deepLink.url.contains("x-callback-url")) {
            if (deepLink.url.contains("showPaywall")) {
                navigateToPaywall(articleData)
            } else {
                courier.submit(DetailsProblemEvent("Unexpected deeplink sent: ${deepLink.url}"))
            }
        } else {
            // A blank or whitespace-only URL does not open a web view; it reports a problem event
            // instead.
            if (deepLink.url.isNotBlank()) {
                openWebView(deepLink.url)
            } else {
                courier.submit(DetailsProblemEvent("Unexpected empty deeplink sent"))
            }
        }
    }
}
