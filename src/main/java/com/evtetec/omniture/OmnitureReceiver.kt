/*
 * Wraps the Adobe SDK as a TelxReceiver. The constructor builds a lazy startup Completable and
 * hands it, along with the exception handler, to a ReceiverActionQueue. Every tracking call and
 * visitor-ID request is then wrapped in a lambda and enqueued rather than run directly, and a
 * MobileCoreTracker does the actual SDK calls. Startup sets the application, registers the
 * extensions, optionally enables debug logging, and completes only from MobileCore.start's
 * callback.
 */
package com.evtetec.omniture

import android.app.Activity
import android.app.Application
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.evtetec.log.LogRouter
import com.evtetec.telx.Receiver
import com.evtetec.telx.TelxReceiver
import com.evtetec.telx.ReceiverActionQueue
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Omniture receiver.
 */
class OmnitureReceiver(initializer: OmnitureInitializationData, queueExceptionHandler: (Throwable) -> Unit) : TelxReceiver, OmnitureTracker {

    private val tracker: OmnitureTracker
    /**
     * Properties initialize in declaration order, so this initializer calls initialize() before
     * the init block assigns tracker. That is harmless because initialize only builds a
     * Completable and touches no fields.
     */
    private val actionQueue = ReceiverActionQueue(
            initialize(initializer.application, initializer.debuggable),
            queueExceptionHandler)

    init {
        tracker = MobileCoreTracker()
    }

    override fun trackState(event: String, map: Map<String, String>) {
        actionQueue.enqueue { tracker.trackState(event, map) }
    }

    override fun trackAction(event: String, map: Map<String, String>) {
        actionQueue.enqueue { tracker.trackAction(event, map) }
    }

    override fun activityPause() {
        actionQueue.enqueue(tracker::activityPause)
    }

    override fun activityResume(activity: Activity, map: Map<String, String>) {
        actionQueue.enqueue { tracker.activityResume(activity, map) }
    }

    /**
     * Each subscription enqueues a new Identity request. On success, the Single emits the URL with
     * visitor info appended; on failure, it logs and emits an error named after the AdobeError.
     */
    fun appendVisitorId(url: String): Single<String> {
        return Single.create<String> { emitter -> appendVisitorInfoForUrl(url, emitter) }
    }

    private fun appendVisitorInfoForUrl(url: String, emitter: SingleEmitter<String>) {
        actionQueue.enqueue {
            Identity.appendVisitorInfoForURL(url, object : AdobeCallbackWithError<String> {
                override fun call(value: String) {
                    emitter.onSuccess(value)
                }

                override fun fail(error: AdobeError) {
                    LogRouter.firstChannel.log("Unable to append the visitor ID, An error occurred: " + error.errorName)
                    emitter.onError(Throwable(error.errorName))
                }
            })
        }
    }

    /**
     * Completable.create is lazy, so the SDK start in startSdk runs only when something subscribes
     * to this Completable.
     */
    private fun initialize(application: Application, debuggable: Boolean): Completable = Completable.create { emitter -> startSdk(application, debuggable, emitter) }

    private fun startSdk(application: Application, debuggable: Boolean, emitter: CompletableEmitter) {
        // The application must be set before extensions register and the SDK starts.
        MobileCore.setApplication(application)

        try {
            registerExtensions()

            if (debuggable) {
                MobileCore.setLogLevel(LoggingMode.DEBUG)
            }
            // Completion is signalled only from the start callback, not on return from start.
            MobileCore.start { onSdkStarted(emitter) }

        } catch (e: InvalidInitException) {
            LogRouter.fourthChannel.logError(e, "Omniture receiver initialize exception " + e.message)
            emitter.onError(e)
        }

    }

    private fun onSdkStarted(emitter: CompletableEmitter) {
        emitter.onComplete()
    }

    @Throws(InvalidInitException::class)
    private fun registerExtensions() {
        Analytics.registerExtension()
        UserProfile.registerExtension()
        Identity.registerExtension()
        Lifecycle.registerExtension()
        Signal.registerExtension()
        Media.registerExtension()
        Assurance.registerExtension()
    }
}
