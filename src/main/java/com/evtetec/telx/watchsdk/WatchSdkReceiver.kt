/*
 * Routes activity lifecycle events to comScore and Nielsen. Construction registers a comScore
 * publisher client that carries the consent label, and subscribes to consent changes. Each
 * delegate is created by the fromAction Completable of its own ReceiverActionQueue. Lifecycle
 * methods enqueue work on that same queue.
 */
package com.evtetec.telx.watchsdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.evtetec.log.LogRouter
import com.evtetec.log.android.performance.StartupPerformanceMeasurement
import com.evtetec.telx.Receiver
import com.evtetec.telx.ReceiverActionQueue
import io.reactivex.Completable
import org.json.JSONObject

class WatchSdkReceiver(
    private val application: Application,
    nielsenInitializeDataProvider: NielsenInitializeDataProvider,
    queueExceptionHandler: (Throwable) -> Unit,
    private val customerC2 : String?,
    private val marketingPrivacy : MarketingPrivacyProvider) : Receiver, WatchSdkReceiverFunctions {

    /**
     * fromAction defers creating the delegate until the queue subscribes to this Completable.
     */
    private val comScoreQueue = ReceiverActionQueue(Completable.fromAction{ initComScoreDelegate() }, queueExceptionHandler)
    private val nielsenQueue = ReceiverActionQueue(Completable.fromAction{ initNielsenDelegate(nielsenInitializeDataProvider) }, queueExceptionHandler)
    /**
     * Assigned only inside the queue init actions. Reading either one before its action has run
     * throws UninitializedPropertyAccessException, so use them only from enqueued actions.
     */
    private lateinit var comScoreDelegate: ComScoreDelegate
    private lateinit var nielsenDelegate: NielsenDelegate
    private var sdkStarted = false


    init {
        // Seeds the cs_ucfr label with the current consent value; later changes are applied by
        // onMarketingPrivacyConsentChanged.
        val persistentLabels = mapOf(Pair("cs_ucfr", marketingPrivacy.getPrivacyConsentValue()))
        val publisherConfig = PublisherConfiguration.Builder().
        publisherId(customerC2).persistentLabels(persistentLabels).build()
        Analytics.getConfiguration().addClient(publisherConfig)
        Analytics.getConfiguration().setUsagePropertiesAutoUpdateInterval(60)
        onMarketingPrivacyConsentChanged()
    }

    private fun initComScoreDelegate() {
        comScoreDelegate = ComScoreDelegate()
    }

    private fun initNielsenDelegate(nielsenInitializeDataProvider: NielsenInitializeDataProvider) {
        val performanceMeasurement = StartupPerformanceMeasurement
        performanceMeasurement.start("nielsen")
        nielsenDelegate = NielsenDelegate(application, nielsenInitializeDataProvider)
        performanceMeasurement.stop("nielsen")
    }

    override fun activityPause() {
        comScoreQueue.enqueue { comScoreDelegate.notifyExitForeground() }
    }

    /**
     * Only the first resume enqueues start and an empty Nielsen metadata load. Every resume then
     * enqueues the foreground notice, so the comScore start is queued ahead of it.
     */
    override fun activityResume() {
        if (!sdkStarted) {
            this.start(application)
            loadMetaData(JSONObject())
            sdkStarted = true
        }
        comScoreQueue.enqueue { comScoreDelegate.notifyEnterForeground() }
    }

    override fun start(context: Context) {
        comScoreQueue.enqueue { comScoreDelegate.start(context) }
    }

    override fun loadMetaData(metaData: JSONObject) {
        nielsenQueue.enqueue { nielsenDelegate.loadMetadata(metaData) }
    }

    @SuppressLint("CheckResult")
    fun onMarketingPrivacyConsentChanged() {
        marketingPrivacy.observeConsentChanges()
                .subscribe({
                    // Looks up the client registered in init by the same customerC2 id and
                    // overwrites its cs_ucfr label. It then sends a hidden event.
                    Analytics.getConfiguration().getPublisherConfiguration(customerC2).setPersistentLabel("cs_ucfr", marketingPrivacy.getPrivacyConsentValue())
                    Analytics.notifyHiddenEvent()
                },{
                    LogRouter.logger().log("Marketing Privacy consent changes failed")
                })

    }
}
