package com.evtetec.tournamentchallenge.injection

import android.app.Activity
import android.content.Context
import com.evtetec.commerce.container.CommerceArguments
import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.articles.DssRepository
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.orchestration.common.Device
import com.jalnovo.sdk.orchestration.common.Location
import com.solrotix.articleviewer.data.DeepLink
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.webview.WebViewActivity
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.jalnovo.sdk.orchestration.common.Session as SessionInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleViewerModuleTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val courier = BuilderContextCourier(TelxDispatcher(Telx())) { "article" }

    // The SDK session answers a signed-in session in the US (the region the DSS repository counts as authenticated).
    private val session = Proxy.newProxyInstance(Session::class.java.classLoader, arrayOf(Session::class.java)) { _, method, _ ->
        if (method.name == "getSession") Single.just(
            SessionInfo(Device("device", "android"), emptyList(), true, false, Location("US", null, "ZIP_CODE", null, true),
                "session", account = null, profile = null, preferredMaturityRating = null, homeLocation = null,
                portabilityLocation = null, sessionIdentity = null, features = null)
        ) else null
    } as Session

    private val processor = ArticleViewerModule().let { module ->
        val entitlements = BaseUserEntitlementManager(session, activity.getSharedPreferences("entitlements", Context.MODE_PRIVATE))
        module.provideDeepLinkProcessor(activity, module.providePaywallNavigator(activity, entitlements, courier), DssRepository(entitlements))
    }

    @Test
    fun `an article's link opens in the web view and its paywall callback opens the commerce paywall`() {
        processor.navigate(DeepLink.UrlDeepLink("https://www.espn.example/story/1"), null, courier)
        val webView = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, webView.component!!.className)
        assertTrue(webView.getBooleanExtra("fromDeepLink", false))

        processor.navigate(DeepLink.UrlDeepLink("espn://x-callback-url/showPaywall"), null, courier)
        val paywall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CommerceContainerActivity::class.java.name, paywall.intent.component!!.className)
        assertEquals(138, paywall.requestCode)
        val arguments = paywall.intent.getParcelableExtra<CommerceArguments>("ARGUMENTS_COMMERCE")!!
        assertEquals(CommerceArguments.PaywallType.StandardPaywall, arguments.type)
    }
}
