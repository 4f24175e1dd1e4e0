package com.evtetec.tournamentchallenge.injection

import com.evtetec.courier.BaseCourier
import com.evtetec.courier.BuilderContextCourier
import com.evtetec.courier.TelxDispatcher
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.telx.Telx
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingPrivacyInjectionFactoryTest {

    @Test
    fun getBuildsTheDependenciesFromTheModuleWithTheProvidedServiceAndCourier() {
        val courier: BaseCourier = BuilderContextCourier(TelxDispatcher(Telx())) { "test" }
        val service = MarketingPrivacyService(
            OneTrustConfiguration(RuntimeEnvironment.getApplication(), "guid", "", "en", null),
            Provider<BaseCourier> { courier }
        )

        val dependencies = MarketingPrivacyInjectionFactory.create(MarketingPrivacyModule(), Provider { service }, Provider { courier }).get()

        assertSame(service, dependencies.marketingPrivacyService)
        assertSame(courier, dependencies.courier)
    }
}
