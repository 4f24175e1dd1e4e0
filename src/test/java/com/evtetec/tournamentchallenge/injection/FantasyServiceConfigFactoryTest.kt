package com.evtetec.tournamentchallenge.injection

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FantasyServiceConfigFactoryTest {

    @Test
    fun getBuildsTheServiceFromTheModuleWithTheConfigurationFactorysRepository() {
        val module = TcServiceModule()

        val service = FantasyServiceConfigFactory.create(module, FantasyConfigurationFactory.create(module)).get()

        assertEquals(module.provideFantasyConfiguration().espnApiVersion, service.espnApiVersion)
    }
}
