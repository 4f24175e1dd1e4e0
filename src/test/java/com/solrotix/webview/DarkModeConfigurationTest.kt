package com.solrotix.webview

import com.solrotix.webview.darkmode.DarkModeConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DarkModeConfigurationTest {

    @Test
    fun theDarkModeUrlCarriesTheConfiguredQueryParams() {
        val configuration = DarkModeConfiguration(darkModeQueryParams = mapOf("theme" to "dark"))

        assertEquals("https://page.example/a?x=1&theme=dark", configuration.toDarkModeUrl("https://page.example/a?x=1"))
        assertNull(configuration.toDarkModeUrl(null))
    }
}
