package com.jalnovo.sdk.android

import com.jalnovo.sdk.account.AccountApi
import com.jalnovo.sdk.account.AccountPlugin
import com.jalnovo.sdk.identity.IdentityToken
import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.DefaultConfigurationClient
import com.jalnovo.sdk.internal.configuration.DefaultConfigurationProvider
import com.jalnovo.sdk.internal.location.DefaultLocationResolver
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.account.DefaultAccountApi
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.session.SessionStateUpdater
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.internal.token.DefaultTokenClient
import com.jalnovo.sdk.internal.token.TokenExchangeRequest
import com.jalnovo.sdk.server.SdkServer
import com.jalnovo.sdk.service.BadRequestException
import com.jalnovo.sdk.service.NetworkException
import com.jalnovo.sdk.service.NotFoundException
import com.jalnovo.sdk.session.SessionState
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Base64
import javax.inject.Provider

/** A session starts from the configuration its host setting points at, and signs in through the token exchange. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStartTest {
    private val server = SdkServer("app-key", tokenLifetimeSeconds = 0).start()

    private fun idToken(subject: String) = "h." + Base64.getUrlEncoder().encodeToString(
        """{"sub":"$subject","exp":${System.currentTimeMillis() / 1000 + 3600}}""".toByteArray()) + ".s"

    private fun bootstrap(host: String) = run {
        System.setProperty(ConfigurationHostName.SETTING, host)
        Bootstrapper(RuntimeEnvironment.getApplication()).apiKey("app-key").plugin(AccountPlugin::class.java).bootstrap()
    }

    @After
    fun stop() {
        System.clearProperty(ConfigurationHostName.SETTING)
        server.stop()
    }

    @Test
    fun sessionStartsFromTheFetchedConfigurationAndLogsInWithAnAccount() {
        val session = bootstrap(server.baseUrl)
        val states = session.watchSessionState().test()
        assertEquals("/bracket-bound-android/android/4.0/prod.json", server.requests.first().path)

        val accounts = session.getPluginApi(AccountApi::class.java)
        val token = IdentityToken.Default.create(idToken("fan-1"))
        // No account yet: the service's 404 maps to NotFoundException with its error code.
        val missing = accounts.authorize(token).blockingGet() as NotFoundException
        assertEquals("account.not.found", missing.errors.single().code)
        accounts.createAccount(token).blockingAwait()

        states.assertValuesOnly(SessionState.LoggedOut(), SessionState.LoggedIn())
        val exchange = server.requests.last()
        assertEquals("/token", exchange.path)
        assertTrue(exchange.body.contains("subject_token_type=urn%3Afentatia%3Aparams%3Aoauth%3Atoken-type%3Aaccount"))
        assertEquals("android", exchange.headers["x-bamsdk-platform"])
        val code = session.customerServiceApi.createSupportCode().blockingGet()
        assertEquals("bracket-bound-android", server.supportCodes[code])
        session.logout().blockingAwait()
        states.assertValuesOnly(SessionState.LoggedOut(), SessionState.LoggedIn(), SessionState.LoggedOut())
    }

    @Test
    fun logoutEndsLoggedOutWhenTheDeviceGrantCantBeExchanged() {
        val session = bootstrap(server.baseUrl)
        session.getPluginApi(AccountApi::class.java).createAccount(IdentityToken.Default.create(idToken("fan-3"))).blockingAwait()
        val states = session.watchSessionState().test()
        server.stop()
        session.logout().blockingAwait()
        states.assertValuesOnly(SessionState.LoggedIn(), SessionState.LoggedOut())
    }

    @Test
    fun unreachableConfigurationHostFailsTheSession() {
        val session = bootstrap("http://127.0.0.1:1")
        val state = session.watchSessionState().blockingFirst()
        assertTrue((state as SessionState.Failed).getException() is NetworkException)
    }

    @Test
    fun expiredTokenIsRefreshedAtTheTokenServiceAndARefreshTokenServesOnce() {
        val transaction = ServiceTransaction(OkHttpClient())
        val converters = ConverterProvider()
        val configuration = DefaultConfigurationProvider(
            BootstrapConfiguration("${server.baseUrl}/tc/android/4.0/prod.json",
                commonHeaders = mapOf("X-BAMSDK-Version" to "4.0", "X-BAMSDK-Platform" to "android", "Authorization" to "Bearer app-key")),
            DefaultConfigurationClient(converters.moshiIdentityConverter)
        )
        val tokenClient = DefaultTokenClient(configuration, DefaultLocationResolver(RuntimeEnvironment.getApplication()), converters)
        val tokens = DefaultAccessTokenProvider(tokenClient)
        val noState = object : SessionStateUpdater { override fun updateState(state: SessionState) {} }
        DefaultAccountApi(Provider { transaction }, configuration, converters, tokens, noState)
            .createAccount(IdentityToken.Default.create(idToken("fan-2"))).blockingAwait()
        val first = tokens.getStoredAccessToken(transaction).blockingGet()

        // The server's tokens live 0 seconds: asking for the token renews it with the refresh token.
        val renewed = tokens.getAccessToken(transaction).blockingGet()
        assertNotEquals(first, renewed)
        assertEquals(server.accountOf(first), server.accountOf(renewed))
        val usedRefreshToken = server.requests.last().body.substringAfter("subject_token=").substringBefore('&')
        tokenClient.exchange(transaction, TokenExchangeRequest.TokenExchange(usedRefreshToken, "urn:ietf:params:oauth:token-type:refresh_token"), emptyMap())
            .test().assertError(BadRequestException::class.java)
    }
}
