package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.configuration.Environment
import com.jalnovo.sdk.internal.networking.ConverterProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The shipped configuration names the configuration document; the fetched document fills every service. */
class ConfigurationParsingTest {
    private val converter = ConverterProvider().moshiIdentityConverter

    @Test
    fun embeddedConfigurationNamesTheDocumentOnItsHostSetting() {
        System.setProperty("${ConfigurationHostName.SETTING}.staging", "http://127.0.0.1:9/")
        try {
            val embedded = converter.deserialize<EmbeddedConfiguration>(
                """{"client":{"id":"tc-android","apiKey":"k"},"defaultConfigHostName":"STAGING"}""", EmbeddedConfiguration::class.java
            )
            assertEquals("http://127.0.0.1:9/tc-android/android/4.0/prod.json", embedded.configurationUrl(Environment.PROD, "4.0"))
        } finally {
            System.clearProperty("${ConfigurationHostName.SETTING}.staging")
        }
    }

    @Test
    fun serviceConfigurationsKeepDefaultsForWhatTheDocumentLeavesOut() {
        val configuration = converter.deserialize<Configuration>(
            """{"services":{"token":{"client":{"baseUrl":"http://127.0.0.1:9/","endpoints":{"exchange":{"href":"/token","method":"POST"}}}},
            |"socket":{"extras":{"retryPolicy":{"initialDelay":2.5,"maxAttempts":7}}},"telemetry":{"extras":{"isEventsAtEdgeEnabled":false}}},
            |"commonValues":{"platformId":"android"}}""".trimMargin(), Configuration::class.java
        )
        assertEquals("http://127.0.0.1:9/token", configuration.services.token.exchangeLink.href)
        assertEquals(RetryPolicy(2.5, 2.0, 7, 60), configuration.services.socket.extras.retryPolicy)
        assertFalse(configuration.services.telemetry.extras.isEventsAtEdgeEnabled)
        assertEquals("android", configuration.commonValues["platformId"])
        val empty = converter.deserialize<Configuration>("""{"services":{}}""", Configuration::class.java)
        assertEquals(RetryPolicy(5.0, 1.3, 3, 900), empty.services.socket.extras.retryPolicy)
    }
}
