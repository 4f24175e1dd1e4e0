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
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import com.jalnovo.sdk.plugin.PluginApi
import com.jalnovo.sdk.plugin.PluginRegistry
import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.session.DefaultSessionApi
import com.jalnovo.sdk.session.SessionApi
import com.jalnovo.sdk.session.SessionInfoExtension
import com.jalnovo.sdk.session.SessionState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The session the bootstrapper starts: it reads the configuration, then is logged out until an
 * account is authorized (AccountApi), and hands the plugins' APIs out of its registry.
 */
internal class DefaultSession(
    private val registry: PluginRegistry,
    private val configurationProvider: ConfigurationProvider,
    private val accessTokens: DefaultAccessTokenProvider
) : Session, SessionStateUpdater {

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

    /** Reads the configuration; the session is then logged out, or Failed when it can't be read. */
    fun start(): DefaultSession {
        val transaction = newTransaction()
        try {
            configurationProvider.getConfigurationBlocking(transaction)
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

    override fun logout(): Completable = Completable.fromAction {
        accessTokens.store(null)
        updateState(SessionState.LoggedOut())
    }
}
