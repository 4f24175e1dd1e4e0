package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.Session
import com.jalnovo.sdk.customerservice.CustomerServiceApi
import com.jalnovo.sdk.customerservice.DefaultCustomerServiceApi
import com.jalnovo.sdk.internal.customerservice.DefaultCustomerServiceManager
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.plugin.TransactionProviderExtension
import com.jalnovo.sdk.internal.error.DefaultErrorManager
import com.jalnovo.sdk.internal.media.DefaultMediaApi
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.internal.device.Device
import com.jalnovo.sdk.internal.device.DeviceClient
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.internal.token.TokenExchangeRequest
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginApi
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.session.DefaultSessionApi
import com.jalnovo.sdk.session.SessionApi
import com.jalnovo.sdk.session.SessionInfoExtension
import com.jalnovo.sdk.session.SessionState
import com.jalnovo.sdk.token.Grant
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The session the bootstrapper starts: it reads the configuration and registers the device, then is
 * logged out (on the device's anonymous access context) until an account is authorized (AccountApi),
 * and hands the plugins' APIs out of its registry.
 */
internal class DefaultSession(
    private val registry: PluginRegistry,
    private val configurationProvider: ConfigurationProvider,
    private val accessTokens: DefaultAccessTokenProvider,
    private val deviceClient: DeviceClient,
    private val device: Device
) : Session, SessionStateUpdater {

    /** The device grant the device service issued, exchanged for the access context while no account is logged in. */
    @Volatile
    private var deviceGrant: Grant? = null

    private val state = BehaviorSubject.createDefault<SessionState>(SessionState.Initializing())

    init {
        registry.registerExtension(SessionStateUpdater::class.java, this)
        registry.registerExtension(SessionApi::class.java, DefaultSessionApi(::logout))
    }

    override val customerServiceApi: CustomerServiceApi by lazy {
        val transactions = registry.getExtension(TransactionProviderExtension::class.java).instance
        DefaultCustomerServiceApi(transactions,
            DefaultCustomerServiceManager(transactions, configurationProvider, registry.getExtension(ConverterProvider::class.java)))
    }

    override val mediaApi: MediaApi by lazy {
        val transactions = registry.getExtension(TransactionProviderExtension::class.java).instance
        DefaultMediaApi(registry, transactions,
            DefaultErrorManager(configurationProvider, transactions, PublishSubject.create()))
    }

    private fun newTransaction() = registry.getExtension(TransactionProviderExtension::class.java).instance.get()

    /**
     * Reads the configuration and stores the device's access context; the session is then logged out, or Failed
     * when either can't be had.
     */
    fun start(): DefaultSession {
        val transaction = newTransaction()
        try {
            configurationProvider.getConfigurationBlocking(transaction)
            storeDeviceAccessContext(transaction)
            updateState(SessionState.LoggedOut())
        } catch (e: ServiceException) {
            transaction.logException(e)
            updateState(SessionState.Failed(e))
        }
        return this
    }

    override fun updateState(state: SessionState) {
        if (this.state.value != state) this.state.onNext(state)
    }

    override fun <PLUGIN : Plugin> initializePlugin(plugin: Class<PLUGIN>) = initializePlugin(plugin, null)

    fun <PLUGIN : Plugin> initializePlugin(plugin: Class<PLUGIN>, extra: PluginExtra?) {
        plugin.getDeclaredConstructor().newInstance().initialize(registry, extra)
    }

    override fun <PLUGIN_API : PluginApi> getPluginApi(api: Class<PLUGIN_API>): PLUGIN_API = registry.getPluginApi(api)

    override fun watchSessionState(): Observable<SessionState> = state.distinctUntilChanged()

    override fun getSession(preferLocal: Boolean): Single<com.jalnovo.sdk.orchestration.common.Session> =
        Single.defer { registry.getExtension(SessionInfoExtension::class.java).getSession(newTransaction(), preferLocal) }

    /** Registers the device (once) and exchanges its grant at the token service for the anonymous access context. */
    private fun storeDeviceAccessContext(transaction: ServiceTransaction) {
        try {
            val grant = deviceGrant ?: deviceClient.register(transaction, device, emptyMap()).blockingGet().also { deviceGrant = it }
            val types = configurationProvider.getConfigurationBlocking(transaction).services.token.extras.subjectTokenTypes
            accessTokens.exchange(transaction, TokenExchangeRequest.TokenExchange(grant.assertion, types.getValue("device"))).blockingGet()
        } catch (e: RuntimeException) {
            // blockingGet wraps the service's (checked) exceptions
            throw e.cause as? ServiceException ?: e
        }
    }

    override fun logout(): Completable = Completable.fromAction {
        accessTokens.store(null)
        val transaction = newTransaction()
        try {
            storeDeviceAccessContext(transaction)
        } catch (e: ServiceException) {
            transaction.logException(e)
        }
        updateState(SessionState.LoggedOut())
    }
}
