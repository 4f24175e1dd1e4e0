package com.jalnovo.sdk.android

import android.app.Application
import android.os.Build
import com.fentatia.sdk4.internal.android.sinks.DustLogSink
import com.jalnovo.sdk.configuration.DeviceType
import com.jalnovo.sdk.internal.telemetry.dust.BaseDustClientData
import com.jalvivik.core.logging.DefaultLogger
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.configuration.Environment
import com.jalnovo.sdk.internal.configuration.BootstrapConfiguration
import com.jalnovo.sdk.internal.configuration.ConfigurationHostName
import com.jalnovo.sdk.internal.configuration.ConfigurationProvider
import com.jalnovo.sdk.internal.configuration.DefaultConfigurationClient
import com.jalnovo.sdk.internal.configuration.DefaultConfigurationProvider
import com.jalnovo.sdk.internal.configuration.EmbeddedConfiguration
import com.jalnovo.sdk.internal.core.SharedPreferencesStorage
import com.jalnovo.sdk.internal.core.Storage
import com.jalnovo.sdk.internal.location.DefaultLocationResolver
import com.jalnovo.sdk.device.DefaultDeviceAttributeProvider
import com.jalnovo.sdk.internal.device.DefaultDeviceClient
import com.jalnovo.sdk.internal.device.Device
import com.jalnovo.sdk.advertising.GooglePlayAdvertisingIdProvider
import com.jalnovo.sdk.internal.error.DefaultErrorManager
import com.jalnovo.sdk.internal.media.DefaultDrmCapabilityProvider
import com.jalnovo.sdk.internal.media.MediaClientBlocking
import com.jalnovo.sdk.internal.media.MediaModule
import com.jalnovo.sdk.internal.media.PbsGenerator
import com.jalnovo.sdk.media.DefaultQOSPlaybackEventListener
import com.jalnovo.sdk.media.MediaCapabilitiesProvider
import com.jalnovo.sdk.media.QOSNetworkHelper
import io.reactivex.subjects.PublishSubject
import com.jalnovo.sdk.internal.networking.ConverterProvider
import com.jalnovo.sdk.internal.plugin.TransactionProviderExtension
import com.jalnovo.sdk.internal.plugin.QOEEventBufferExtension
import com.jalnovo.sdk.internal.plugin.QOSEventBufferExtension
import com.jalnovo.sdk.internal.telemetry.DustEventBuffer
import com.jalnovo.sdk.internal.telemetry.QoETelemetryClient
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlClient
import com.jalnovo.sdk.internal.graphql.DefaultGraphQlManagerBlocking
import com.jalnovo.sdk.internal.session.DefaultSession
import com.jalnovo.sdk.internal.session.DefaultSessionInfoExtension
import com.jalnovo.sdk.internal.session.DefaultSessionInfoUpdater
import com.jalnovo.sdk.internal.session.SessionInfoUpdater
import com.jalnovo.sdk.plugin.DefaultExtensionInstanceProvider
import com.jalnovo.sdk.session.DefaultRenewSessionTransformers
import com.jalnovo.sdk.session.DefaultSessionInfoStorage
import com.jalnovo.sdk.session.RenewSessionTransformers
import com.jalnovo.sdk.session.SessionInfoExtension
import com.jalnovo.sdk.internal.token.DefaultAccessTokenProvider
import com.jalnovo.sdk.internal.token.DefaultTokenClient
import com.jalnovo.sdk.plugin.DefaultPluginRegistry
import com.jalnovo.sdk.plugin.Plugin
import com.jalnovo.sdk.plugin.PluginExtra
import okhttp3.OkHttpClient
import javax.inject.Provider

/**
 * Collects what a session is started with; [bootstrap] reads the configuration and hands back the
 * session with its plugins initialized.
 */
class Bootstrapper internal constructor(
    private val application: Application,
    private val mediaCapabilitiesProvider: MediaCapabilitiesProvider? = null
) {
    private var debugMode = false
    private var hostName: ConfigurationHostName? = null
    private var environment = Environment.PROD
    private var apiKey: String? = null
    private var clientId: String = DEFAULT_CLIENT_ID
    private val plugins = mutableListOf<Pair<Class<out Plugin>, PluginExtra?>>()

    fun enableDebugMode(enabled: Boolean) = apply { debugMode = enabled }

    fun debugEnabled(enabled: Boolean) = enableDebugMode(enabled)

    /** The configuration host; without one, the embedded configuration's default host. */
    fun configHostName(hostName: ConfigurationHostName) = apply { this.hostName = hostName }

    fun environment(environment: Environment) = apply { this.environment = environment }

    fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }

    fun clientId(clientId: String) = apply { this.clientId = clientId }

    /** Plugins are initialized at [bootstrap], in the order they were added. */
    fun plugin(plugin: Class<out Plugin>) = apply { plugins += plugin to null }

    /** The plugin is handed [extra] when it is initialized. */
    fun plugin(plugin: Class<out Plugin>, extra: PluginExtra) = apply { plugins += plugin to extra }

    fun bootstrap(): Session {
        val embedded = EmbeddedConfiguration.EmbeddedConfigurationBuilder {
            clientId = this@Bootstrapper.clientId
            apiKey = this@Bootstrapper.apiKey
        }.build()
        val bootstrapConfiguration = BootstrapConfiguration(
            embedded.configurationUrl(environment, SDK_VERSION, hostName ?: embedded.defaultConfigHostName),
            debugMode,
            mapOf(
                "X-BAMSDK-Version" to SDK_VERSION,
                "X-BAMSDK-Platform" to PLATFORM,
                "X-BAMSDK-Client-ID" to embedded.client.id,
                "Authorization" to "Bearer ${embedded.client.apiKey}"
            )
        )
        val client = OkHttpClient.Builder().build()
        val registry = DefaultPluginRegistry()
        val converters = ConverterProvider()
        val configurationProvider = DefaultConfigurationProvider(bootstrapConfiguration, DefaultConfigurationClient(converters.moshiIdentityConverter))
        val locationResolver = DefaultLocationResolver(application)
        val tokenClient = DefaultTokenClient(configurationProvider, locationResolver, converters)
        val accessTokens = DefaultAccessTokenProvider(tokenClient)
        registry.registerExtension(ContextExtension::class.java, ContextExtension(application))
        registry.registerExtension(ConverterProvider::class.java, converters)
        registry.registerExtension(ConfigurationProvider::class.java, configurationProvider)
        registry.registerExtension(DefaultAccessTokenProvider::class.java, accessTokens)
        // A transaction's dust events go through its logger to the dust log sink, which posts them to the
        // dust event buffer (registered below); they are reported from this device, application and SDK.
        val logger = DefaultLogger(debugMode)
        logger.watch().addSink(DustLogSink { registry.getExtension(QOSEventBufferExtension::class.java).instance })
        val app = application
        val deviceType = if (app.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.PHONE
        val dustData = object : BaseDustClientData {
            override val correlationIds = emptyMap<String, String>()
            override val device = BaseDustClientData.Device(Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, "android",
                deviceType, null)
            override val application = BaseDustClientData.Application(embedded.client.id,
                app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty(), app.packageName)
            override val sdk = BaseDustClientData.Sdk(SDK_VERSION, PLATFORM)
        }
        val transactions = Provider { ServiceTransaction(client, logger, dustData = dustData) }
        registry.registerExtension(TransactionProviderExtension::class.java, TransactionProviderExtension(transactions))
        val errorManager = DefaultErrorManager(configurationProvider, transactions, PublishSubject.create())
        registry.registerExtension(Storage::class.java, SharedPreferencesStorage(application, converters.moshiIdentityConverter, converters.shadow))
        registry.registerExtension(RenewSessionTransformers::class.java, DefaultRenewSessionTransformers(accessTokens, errorManager))
        registry.registerExtension(MediaClientBlocking::class.java, MediaModule.providesMediaClientBlocking(
            configurationProvider, converters, accessTokens,
            PbsGenerator(mediaCapabilitiesProvider, GooglePlayAdvertisingIdProvider(application)),
            DefaultQOSPlaybackEventListener(transactions), QOSNetworkHelper(application),
            DefaultDrmCapabilityProvider(configurationProvider, converters),
            errorManager
        ))
        // Dust (QoS and QoE) telemetry events are buffered and posted in batches to the telemetry service.
        val dustEventBuffer = DustEventBuffer(transactions, accessTokens, QoETelemetryClient(configurationProvider, converters), converters)
        registry.registerExtension(QOSEventBufferExtension::class.java, QOSEventBufferExtension(dustEventBuffer))
        registry.registerExtension(QOEEventBufferExtension::class.java, QOEEventBufferExtension(dustEventBuffer))
        val sessionInfoUpdater = DefaultSessionInfoUpdater(
            DefaultGraphQlManagerBlocking(configurationProvider, DefaultGraphQlClient(converters.moshiIdentityConverter)),
            DefaultSessionInfoStorage(), DefaultExtensionInstanceProvider(registry)
        )
        registry.registerExtension(SessionInfoUpdater::class.java, sessionInfoUpdater)
        registry.registerExtension(SessionInfoExtension::class.java, DefaultSessionInfoExtension(sessionInfoUpdater, accessTokens))
        // A signed-out session holds the access context of this device's grant (device service).
        val device = Device("android", "android", if (deviceType == DeviceType.TABLET) "tablet" else "phone",
            DefaultDeviceAttributeProvider(application, GooglePlayAdvertisingIdProvider(application), null).getDeviceAttributes())
        val session = DefaultSession(registry, configurationProvider, accessTokens,
            DefaultDeviceClient(configurationProvider, locationResolver, converters), device)
        plugins.forEach { (plugin, extra) -> session.initializePlugin(plugin, extra) }
        return session.start().also {
            // The start's own dust events (configuration, device grant, token) are posted once the session holds its
            // access context; the telemetry service's replyAfter schedules the posts after.
            dustEventBuffer.safeDispatch()
        }
    }

    companion object {
        const val SDK_VERSION = "4.0"
        const val PLATFORM = "android"
        private const val DEFAULT_CLIENT_ID = "bracket-bound-android"
    }
}
