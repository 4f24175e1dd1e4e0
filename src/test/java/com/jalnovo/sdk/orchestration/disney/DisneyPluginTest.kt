package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.android.Bootstrapper
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.server.SdkServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64

/** The DisneyPlugin, started by the Bootstrapper, asks the orchestration service how an email goes on (log in or register). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DisneyPluginTest {
    private val server = SdkServer("app-key").start()

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun checkTellsAnEmailWithAnAccountToLogInAndAnotherToRegister() {
        System.setProperty(ConfigurationHostName.SETTING, server.baseUrl)
        val session = Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key")
            .plugin(AccountPlugin::class.java).plugin(DisneyPlugin::class.java).bootstrap()
        val idToken = "h." + Base64.getUrlEncoder().encodeToString("""{"sub":"fan-3","email":"fan3@example.com"}""".toByteArray()) + ".s"
        session.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken)).blockingAwait()
        val disney = session.getPluginApi(DisneyApi::class.java)

        assertEquals(listOf(Operation.Login), disney.check("fan3@example.com").blockingGet().operations)
        assertEquals(listOf(Operation.Register), disney.check("new@example.com").blockingGet().operations)
        assertEquals("/graphql", server.requests.last().path)
    }
}
