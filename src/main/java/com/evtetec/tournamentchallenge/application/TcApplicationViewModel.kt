/*
 * Sets up app-wide services as soon as it is built: telemetry receivers and adapters, the New
 * Relic agent, marketing privacy, the alert notification pipeline and its channel, and
 * lifecycle-driven startup and session events. The init block runs these steps in a fixed order.
 * Each Rx subscription it keeps goes into one CompositeDisposable, which onCleared empties. The
 * AppLifecycleTracker drives the timing. The first Foreground cancels a 3-second startup timeout,
 * each Background sends a session time event, and each Foreground after a Background refreshes web
 * app config and sends a startup event for that boot type. OneId session updates register the swid
 * with the FCM bridge and New Relic.
 */
package com.evtetec.tournamentchallenge.application

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import com.evtetec.common.DeviceInfo2
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.helper.app.StringResources
import com.evtetec.libmarketingprivacy.MarketingPrivacyService
import com.evtetec.log.LogRouter
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.mvi.relay.AppLifecycleTracker
import com.evtetec.mvi.relay.AppState
import com.evtetec.mvi.relay.BootType
import com.evtetec.notifications.NotificationAPIManager
import com.evtetec.notifications.NotificationReceiver
import com.evtetec.notifications.fcm.FcmBridge2
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.Receiver
import com.evtetec.telx.ReceiverRegistry
import com.evtetec.telx.event.WrappedProblemEvent
import com.evtetec.telx.kochava.KochavaReceiver
import com.evtetec.telx.newrelic.setAttribute
import com.evtetec.telx.newrelic.setNetworkTrackingEnabled
import com.evtetec.telx.newrelic.startNewRelic
import com.evtetec.tournamentchallenge.application.telemetry.SessionTracker
import com.evtetec.tournamentchallenge.application.telemetry.addAllAdapterTelxEvents
import com.evtetec.tournamentchallenge.application.telemetry.addTelemetryEvents
import com.evtetec.tournamentchallenge.application.telemetry.registerAdapters
import com.evtetec.tournamentchallenge.application.telemetry.registerEvents
import com.evtetec.tournamentchallenge.application.telemetry.registerNewRelic
import com.evtetec.tournamentchallenge.application.telemetry.sendAllEvents
import com.evtetec.tournamentchallenge.application.telemetry.events.TcSimpleEvent
import com.evtetec.tournamentchallenge.application.telemetry.events.TcStartupEvent
import com.evtetec.tournamentchallenge.notifications.TcAlertApiInitDataProvider
import com.evtetec.tournamentchallenge.notifications.TcAlertsNotificationHandler
import com.evtetec.tournamentchallenge.notifications.TcNotificationBuilder
import com.evtetec.tournamentchallenge.notifications.model.ConfigAlertsResponse
import com.evtetec.webapp.service.config.WebAppConfigService
import com.solrotix.droid.bracket_bound.R
import com.solrotix.onboarding.OneIdService
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.Instant

/**
 * ioScheduler has a default but comes before parameters that have none, so a caller that relies on
 * the default must pass the later arguments by name.
 */
class TcApplicationViewModel(
    private val application: Application,
    applicationLifecycleEventRelay: AppLifecycleTracker,
    private val courier: BaseCourier,
    private val adapterManager: AdapterRegistry,
    receiverManager: ReceiverRegistry,
    private val telemetryReceivers: Set<Receiver>,
    sessionTelxBuilder: SessionTracker,
    private val stringHelper: StringResources,
    private val marketingPrivacyService: MarketingPrivacyService,
    private val oneIdService: OneIdService,
    private val performanceStatsSharedPreferences: SharedPreferences,
    private val deviceInfo: DeviceInfo2,
    private val configAlertsResponse: ConfigAlertsResponse,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val webAppConfigService: WebAppConfigService,
    private val fcmBridge: FcmBridge2,
    private val notificationApiManager: NotificationAPIManager,
    private val messageNotificationTransformer: NotificationReceiver,
    private val tcAlertApiCallbackHandler: TcAlertsNotificationHandler,
) : AndroidViewModel(application) {

    /**
     * Collects every subscription started here. It is also handed to TcAlertApiInitDataProvider,
     * so that provider's subscriptions are cleared together with these in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Uses the measured process start time when there is one, or otherwise the moment this view
     * model was built. Only the cold TcStartupEvent in initTelemetry uses this value.
     */
    private val startupTimeMillis = StartupPerformanceMeasurement.getStartTime()
        ?: Instant.now().millis

    /**
     * Receivers are added before initTelemetry submits the cold startup event. The timeout in
     * setupForegroundInitialization starts early, so its 3 seconds count from construction.
     */
    init {
        // The tracker is given to the Application as activity lifecycle callbacks. Four of the
        // calls below observe AppState types from this same tracker.
        application.registerActivityLifecycleCallbacks(applicationLifecycleEventRelay)
        registerTelemetryReceivers(receiverManager, telemetryReceivers)
        setupForegroundInitialization(applicationLifecycleEventRelay)
        initTelemetry(application)
        initializeMarketingPrivacy()
        initNotificationAlerts()
        subscribeToSessionUpdates()
        createNotificationChannel()
        subscribeToUpdateServiceOnForeground(applicationLifecycleEventRelay)
        subscribeToCreateSessionSummaryEvents(
            applicationLifecycleEventRelay,
            sessionTelxBuilder
        )
    }

    fun registerTelemetryReceivers(
        receiverManager: ReceiverRegistry,
        telemetryReceivers: Set<Receiver>,
    ) {
        // The index is ignored, so this acts as a plain forEach. Every receiver is added to the
        // registry. Only KochavaReceiver instances also get initialize(), and only after they have
        // been added.
        telemetryReceivers.forEachIndexed { _, receiver ->
            receiverManager.add(receiver)
            if (receiver is KochavaReceiver) {
                receiver.initialize()
            }
        }
    }

    fun createNotificationChannel() {
        val notificationManager = application.getSystemService(NotificationManager::class.java)
        // Notification channels exist only on API 26 and above. On older versions, or when the
        // system service comes back null, no channel is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            val notificationChannelId = stringHelper.getString2(R.string.alert_channel_id)
            val notificationChannelName = stringHelper.getString2(R.string.alerts_channel_general)
            val notificationChannelDescription =
                stringHelper.getString2(R.string.alerts_channel_general_description)
            val channel = NotificationChannel(
                notificationChannelId,
                notificationChannelName,
                NotificationManager.IMPORTANCE_DEFAULT,
            )
            channel.description = notificationChannelDescription
            // On Android, calling this again with an existing channel ID updates the name and
            // description but does not change the importance the user already has.
            notificationManager.createNotificationChannel(channel)
        }
    }

    @VisibleForTesting
    fun readFirstLaunchFlag(): Boolean {
        // A missing key reads as true, so a device that has never stored this flag reports a first
        // launch. This class only reads the flag and never writes it.
        return performanceStatsSharedPreferences.getBoolean("launchStatsFirstAppLaunch", true)
    }

    @VisibleForTesting
    fun initNotificationAlerts() {
        // The provider gets the same OneId session stream that subscribeToSessionUpdates observes,
        // and the shared disposables container.
        val oneIdSessionUpdates = oneIdService.sessionUpdateEvents
        notificationApiManager.initWithProvider(
            TcAlertApiInitDataProvider(
                configAlertsResponse = configAlertsResponse,
                deviceInfo = deviceInfo,
                compositeDisposable = disposables,
                courier = courier,
                sessionUpdateEvents = oneIdSessionUpdates,
            ),
        )
        // After the API manager is set up, the transformer gets the alert callback handler and a
        // builder that uses the same string resources.
        messageNotificationTransformer.setHandler(tcAlertApiCallbackHandler)
        messageNotificationTransformer.setBuilder(
            TcNotificationBuilder(stringHelper = stringHelper),
        )
    }

    private fun logMarketingPrivacyInitialized() {
        LogRouter.fourthChannel.log("Marketing Privacy initialized successfully")
    }

    /**
     * The Disposable is returned and also added to disposables; the init block ignores the return
     * value. Success only logs. Failure logs and also submits a WrappedProblemEvent that carries
     * the throwable.
     */
    fun initializeMarketingPrivacy(): Disposable {
        return marketingPrivacyService.initialize()
            .subscribeOn(ioScheduler)
            .subscribe(
                { logMarketingPrivacyInitialized() },
                {
                    val msg = "Marketing Privacy not initialized successfully"
                    LogRouter.secondChannel.log(msg)
                    courier.submit(WrappedProblemEvent("Marketing Privacy initialization failed", it))
                },
            ).addTo(disposables)
    }

    fun initTelemetry(application: Application) {
        // New Relic is started with the token from resources before any adapter registration,
        // including registerNewRelic, runs.
        startNewRelic(application, stringHelper.getString2(R.string.new_relic_app_token))
        // The adapter registry is filled and registered in this exact sequence. registerEvents is
        // the only step that is given the courier.
        adapterManager.addAllAdapterTelxEvents(stringHelper)
        adapterManager.registerNewRelic()
        adapterManager.addTelemetryEvents()
        adapterManager.registerEvents(courier)
        adapterManager.sendAllEvents()
        adapterManager.registerAdapters()
        setNetworkTrackingEnabled(true)
        // The first startup event is always COLD. It carries the construction-time start value,
        // the current dark mode state, and the stored first-launch flag.
        courier.submit(
            TcStartupEvent(
                BootType.COLD,
                startupTimeMillis,
                application.isDarkModeEnabled(),
                readFirstLaunchFlag(),
            ),
        )
    }

    /**
     * The result is discarded. The refresh runs on ioScheduler, and its subscription lives in
     * disposables until onCleared.
     */
    private fun refreshWebAppConfig() {
        webAppConfigService
            .refreshConfig()
            .subscribeOn(ioScheduler)
            .subscribe()
            .addTo(disposables)
    }

    fun setupForegroundInitialization(applicationRelay: AppLifecycleTracker) {
        // Ends startup measurement unless the app reaches the foreground within 3 seconds
        val startMainActivityTimeout = Single.timer(3, TimeUnit.SECONDS, ioScheduler)
            .subscribe(
                {
                    // Runs only if 3 seconds pass with no Foreground. It ends the startup
                    // measurement and submits a simple event.
                    StartupPerformanceMeasurement.tearDown()
                    courier.submit(TcSimpleEvent)
                },
                {
                    LogRouter.secondChannel.log("startMainActivityTimeout error: $it")
                },
            )

        // take(1) reacts only to the first Foreground, which disposes the pending timer. The
        // timer's own Disposable is not in disposables, so onCleared does not cancel it.
        applicationRelay
            .observeType(AppState.Foreground::class.java)
            .take(1)
            .subscribeOn(ioScheduler)
            .subscribe(
                { startMainActivityTimeout.dispose() },
                {
                    courier.submit(
                        WrappedProblemEvent(
                            "Error during TcApplicationViewModel foreground initialization",
                            it,
                        ),
                    )
                },
            ).addTo(disposables)
    }

    private fun subscribeToCreateSessionSummaryEvents(
        applicationRelay: AppLifecycleTracker,
        sessionTelxBuilder: SessionTracker,
    ) {
        // Every Background emission submits a freshly built session time event. There is no
        // subscribeOn here, so the work runs on whatever thread the tracker emits from.
        applicationRelay
            .observeType(AppState.Background::class.java)
            .subscribe(
                { courier.submit(sessionTelxBuilder.buildTimeEvent()) },
                {
                    courier.submit(
                        WrappedProblemEvent(
                            "Something went wrong while listening to App Background events to create Session Summary events",
                            it,
                        ),
                    )
                },
            ).addTo(disposables)
    }

    fun subscribeToSessionUpdates() {
        // skip(1) drops the first emission, so only later session updates act. A session registers
        // its swid with FCM and sets the New Relic "swid" attribute only when s2TokenPresent is
        // true.
        oneIdService.sessionUpdateEvents
            .skip(1)
            .subscribeOn(ioScheduler)
            .subscribe(
                { oneIdSession ->
                    if (oneIdSession.s2TokenPresent) {
                        fcmBridge.registerSwid(oneIdSession.swid)
                        setAttribute("swid", oneIdSession.swid)
                    }
                },
                { error ->
                    val errorMsg = "OneIdService sessionUpdateEvents fail"
                    LogRouter.firstChannel.log("$errorMsg, error: ${error.message}")
                    courier.submit(WrappedProblemEvent(errorMsg, error))
                },
            ).addTo(disposables)
    }

    private fun subscribeToUpdateServiceOnForeground(applicationLifecycleEventRelay: AppLifecycleTracker) {
        // skipUntil ignores Foreground events until the first Background, so the launch foreground
        // (already covered by the COLD event) is not reported twice. For example, the sequence
        // Foreground, Background, Foreground, Background, Foreground triggers work on the third
        // and fifth events only. The map records the time when each event arrives.
        applicationLifecycleEventRelay.observeType(AppState.Foreground::class.java)
            .skipUntil(applicationLifecycleEventRelay.observeType(AppState.Background::class.java))
            .map { event ->
                event.bootType to Instant.now().millis
            }
            .subscribeOn(ioScheduler)
            .subscribe(
                { (bootType, processLifecycleForegroundMillis) ->
                    refreshWebAppConfig()
                    // This local value shadows the field. A measured start time wins; otherwise
                    // the foreground arrival time recorded in map is used.
                    val startupTimeMillis =
                        StartupPerformanceMeasurement.getStartTime()
                            ?: processLifecycleForegroundMillis
                    courier.submit(
                        TcStartupEvent(
                            bootType,
                            startupTimeMillis,
                            application.isDarkModeEnabled(),
                            readFirstLaunchFlag(),
                        ),
                    )
                },
                {
                    courier.submit(
                        WrappedProblemEvent(
                            "Failed to process application in Foreground lifecycle event and recheck third party services",
                            it,
                        ),
                    )
                },
            ).addTo(disposables)
    }

    override fun onCleared() {
        // clear() disposes every held subscription but leaves the container usable.
        LogRouter.thirdChannel.log("TcApplicationViewModel is being cleared.")
        disposables.clear()
    }
}
