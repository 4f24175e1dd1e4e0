package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.telx.Telx
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewDependenciesFactoryTest {

    @Test
    fun getBuildsTheDependenciesFromTheModuleWithItsSiblingFactoriesParts() {
        val module = WebViewModule()
        val courier: BaseCourier = BuilderContextCourier(TelxDispatcher(Telx())) { "test" }
        val privacy = TcPrivacyConfiguration(MarketingPrivacyService(
            OneTrustConfiguration(RuntimeEnvironment.getApplication(), "guid", "", "en", null),
            Provider<BaseCourier> { courier }
        ))

        val dependencies = WebViewDependenciesFactory.create(module, IdentityTokenFactory.create(module), Provider { courier },
            Provider { privacy }, DarkModeFactory.create(module, Provider { listOf("espn.com") }), MobileAdsFactory.create(module)).get()

        assertSame(courier, dependencies.courier)
        assertTrue(dependencies.tokenRepository is WebViewModule.NoOpTokenRepository)
        assertSame(privacy, dependencies.privacyConfiguration)
        assertEquals(mapOf("appearance" to "dark"), dependencies.darkModeConfiguration.darkModeQueryParams)
        assertTrue(dependencies.mobileAdsConfiguration.isEnabled())
    }
}
