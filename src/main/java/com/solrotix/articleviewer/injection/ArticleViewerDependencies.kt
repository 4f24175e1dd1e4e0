/*
 * Bundles the repositories, WebView configurer and ads configuration that the component receives
 * through setDependencies. Only webViewInitializer has a default.
 */
package com.solrotix.articleviewer.injection

import android.webkit.WebView
import com.solrotix.articleviewer.data.WebViewConfigurer
import com.solrotix.articleviewer.mobileads.MobileAdsConfiguration
import com.solrotix.articleviewer.repository.AccountRepository
import com.solrotix.articleviewer.repository.ArticleLoader
import com.solrotix.articleviewer.repository.EntitlementRepository

class ArticleViewerDependencies(
    val dssRepository: EntitlementRepository,
    val paywallRepository: ArticleLoader,
    val oneIdRepository: AccountRepository,
    val webViewInitializer: WebViewConfigurer = WebViewConfigurer { configureWebView(it) },
    val mobileAdsConfiguration: MobileAdsConfiguration
) {

    companion object {
        /**
         * The body is empty, so the default WebViewConfigurer leaves every WebView it is given
         * unchanged.
         */
        private fun configureWebView(it: WebView) {}
    }
}
