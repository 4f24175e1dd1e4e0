package com.evtetec.webapp.core

import com.evtetec.helper.app.AssetReader
import com.evtetec.model.core.NestedIntParser
import com.evtetec.webapp.service.api.WebAppApi
import com.evtetec.webapp.service.api.config.model.WebAppConfig
import com.evtetec.webapp.service.config.WebAppConfigPreferenceRepository
import com.evtetec.webapp.service.config.WebAppConfigService
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shell finds the web app to load from its configuration; with the remote one unreachable, the shipped one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebAppConfigurationTest {
    @Test
    fun anUnreachableConfigurationFallsBackToTheShippedOneAndItsLocalHomePage() {
        val application = RuntimeEnvironment.getApplication()
        val offline = object : WebAppApi {
            override fun fetchConfig(url: String): Single<WebAppConfig> = Single.error(IOException("offline"))
        }
        val appVersion = NestedIntParser.parse("1.0")
        val repository = WebAppConfigPreferenceRepository(application, appVersion = appVersion,
            fallbackFileJsonProvider = { AssetReader(application).readAssetText("webAppConfigFallback.json") })
        val gateway = WebAppGateway(WebAppConfigService(offline, "config.json", repository), appVersion)

        val home = gateway.homeWebApp().blockingGet()

        assertEquals("file:///android_asset/webapp/index.html", home.homeUrl)
        assertTrue(gateway.matchesAnyUrl(home, home.homeUrl!!))
    }
}
