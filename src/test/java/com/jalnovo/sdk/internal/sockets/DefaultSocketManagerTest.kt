package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.jalnovo.sdk.internal.configuration.Configuration
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.sockets.processors.AgeVerificationNode
import com.jalnovo.sdk.internal.sockets.processors.ChainComposer
import com.jalnovo.sdk.internal.sockets.processors.EmitterDispatchNode
import com.jalnovo.sdk.internal.sockets.processors.ExchangeRefreshTokenNode
import com.jalnovo.sdk.internal.sockets.processors.NoOpNode
import com.jalnovo.sdk.internal.sockets.processors.ReleaseLicensesNode
import com.jalnovo.sdk.internal.sockets.processors.TokenRefreshNode
import com.jalnovo.sdk.orchestration.common.Device
import com.jalnovo.sdk.orchestration.common.Location
import com.jalnovo.sdk.orchestration.common.Session
import com.jalnovo.sdk.session.EventEmitter
import com.jalnovo.sdk.session.OfflineFallbackData
import com.jalnovo.sdk.session.SessionInfoExtension
import com.jalnovo.sdk.sockets.AckData
import com.jalnovo.sdk.sockets.EdgeEnvelope
import com.jalnovo.sdk.sockets.SocketConnectionState
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.UUID
import javax.inject.Provider

/** An event the edge rejects is sent again: at once after an internal failure, after a session authentication for a bad subject. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultSocketManagerTest {

    private val sent = mutableListOf<String>()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not used") } as T

    private val client = object : SocketClient {
        override val connectionState: SocketConnectionState get() = error("not used")
        override val connectionJWT: String? = "jwt"
        override val state: SocketsClientState get() = error("not used")
        override val secureConnection = false
        override val onConnectionStateChanged: EventEmitter<SocketConnectionState> get() = error("not used")
        override fun sendMessage(message: String) = Completable.fromAction { sent.add(message) }
        override fun addListener(listener: SocketClient.EdgeMessageListener) {}
    }

    private val sessionInfo = object : SessionInfoExtension {
        override val offlineFallbackData: OfflineFallbackData get() = error("not used")
        override fun getSession(transaction: ServiceTransaction, preferLocal: Boolean) = Single.just(Session(
            Device("device", null), emptyList(), true, false, Location(null, null, "ZIP_CODE", null, null), "s1",
            account = null, profile = null, preferredMaturityRating = null, homeLocation = null,
            portabilityLocation = null, sessionIdentity = null, features = null
        ))
        override fun getFeatureFlags(): Maybe<Map<String, Any>> = Maybe.empty()
    }

    private val configuration = object : ConfigurationProvider() {
        override val bootstrapConfiguration = BootstrapConfiguration("http://127.0.0.1/configuration")
        override fun getConfigurationBlocking(transaction: ServiceTransaction): Configuration = error("not used")
        override fun getConfigurationBlocking(transaction: ServiceTransaction, dustLoggingAllowed: Boolean): Configuration = error("not used")
    }

    private val transactions = Provider { ServiceTransaction(OkHttpClient()) }

    private val manager = DefaultSocketManager(
        client, transactions,
        ChainComposer(NoOpNode(transactions), TokenRefreshNode(unused(), transactions, sessionInfo),
            ReleaseLicensesNode(transactions, unused()), EmitterDispatchNode(),
            ExchangeRefreshTokenNode(transactions, unused(), unused(), unused()), AgeVerificationNode(transactions, unused())),
        configuration, EventSubjectUpdater(Provider { sessionInfo })
    )

    private val event = EdgeEnvelope("hello", UUID.randomUUID(), "urn:dss:event:test", "https://schema.example/test",
        "urn:dss:source:sdk:android:test", "sessionId={sdkSessionIdSubject}")
    private val type = Types.newParameterizedType(EdgeEnvelope::class.java, String::class.java)

    private fun ack(id: String, status: String) = manager.processAck(AckData(id, status, null, null))

    @Test
    fun anEventRejectedByAnInternalFailureIsSentAgain() {
        manager.sendMessage(transactions.get(), event, type).blockingAwait()
        ack(event.id.toString(), "rejected.internal-failure")
        assertEquals(2, sent.size)
        assertEquals(event.id.toString(), JSONObject(sent[1]).getString("id"))
    }

    @Test
    fun anEventRejectedForItsSubjectIsSentAgainOnceTheSessionIsAuthenticated() {
        manager.sendMessage(transactions.get(), event, type).blockingAwait()
        ack(event.id.toString(), "rejected.envelope-subject-invalid")
        assertEquals(2, sent.size)
        val authentication = JSONObject(sent[1])
        assertEquals("urn:dss:event:edge:sdk:sessionAuthentication", authentication.getString("type"))
        ack(authentication.getString("id"), "accepted")
        assertEquals(3, sent.size)
        assertEquals(event.id.toString(), JSONObject(sent[2]).getString("id"))
    }
}
