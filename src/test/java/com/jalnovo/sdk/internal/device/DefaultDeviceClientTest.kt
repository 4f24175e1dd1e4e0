package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.device.DeviceAttributes
import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.jalnovo.sdk.internal.configuration.DefaultConfigurationClient
import com.jalnovo.sdk.internal.configuration.DefaultConfigurationProvider
import com.jalnovo.sdk.internal.location.DefaultLocationResolver
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.server.SdkServer
import com.jalnovo.sdk.service.UnauthorizedException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** A device asks the device service (from the configuration's device section) for its device grant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultDeviceClientTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() = server.stop()

    private fun client(apiKey: String): DefaultDeviceClient {
        val converters = ConverterProvider()
        val bootstrap = BootstrapConfiguration("${server.baseUrl}/client/android/4.0/prod.json", false,
            mapOf("Authorization" to "Bearer $apiKey"))
        return DefaultDeviceClient(DefaultConfigurationProvider(bootstrap, DefaultConfigurationClient(converters.moshiIdentityConverter)),
            DefaultLocationResolver(RuntimeEnvironment.getApplication()), converters)
    }

    @Test
    fun registeringADeviceGivesTheGrantTheServiceIssued() {
        val device = Device("android", "android", "phone", DeviceAttributes(emptyList(), "m", "model", "android", "15", null, null, "b", null))
        val grant = client("app-key").register(ServiceTransaction(OkHttpClient()), device, emptyMap()).blockingGet()

        assertEquals("urn:ietf:params:oauth:grant-type:jwt-bearer", grant.grantType)
        assertEquals("android", server.deviceGrants[grant.assertion])
        // Without the client's API key the service refuses, and the failure is the mapped service error.
        client("wrong").register(ServiceTransaction(OkHttpClient()), device, emptyMap()).test()
            .awaitDone(5, TimeUnit.SECONDS).assertError(UnauthorizedException::class.java)
    }
}
