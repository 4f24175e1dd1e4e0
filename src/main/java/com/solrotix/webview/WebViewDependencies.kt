package com.solrotix.webview

import androidx.fragment.app.Fragment
import com.evtetec.courier.BaseCourier
import com.evtetec.identity.token.TokenProvider
import com.evtetec.navigation.FileChooserHandler
import com.solrotix.webview.darkmode.DarkModeConfiguration
import com.solrotix.webview.mobileads.MobileAdsConfiguration
import com.solrotix.webview.privacy.DefaultPrivacyConfiguration
import com.solrotix.webview.privacy.PrivacyConfiguration

/**
 * Rest of the application dependencies required by WebView
 *
 * @param[courier] [BaseCourier] for message passing
 * @param[tokenRepository] [TokenProvider] to supply auth token
 * @param[fileChooserNavigatorFactory] [NoOpFileChooserNavigator] by default
 * @param[privacyConfiguration] [PrivacyConfiguration] for privacy settings
 * @param[darkModeConfiguration] [DarkModeConfiguration] for any dark theme customization
 * @param[mobileAdsConfiguration] [MobileAdsConfiguration] for mobile ads settings
 */
data class WebViewDependencies(
        val courier: BaseCourier,
        val tokenRepository: TokenProvider,
        val fileChooserNavigatorFactory: (Fragment) -> FileChooserHandler = { NoOpFileChooserNavigator },
        val privacyConfiguration: PrivacyConfiguration = DefaultPrivacyConfiguration,
        val darkModeConfiguration: DarkModeConfiguration = DarkModeConfiguration(),
        val mobileAdsConfiguration: MobileAdsConfiguration = MobileAdsConfiguration(false)
)
