/*
 * Lazily builds, initializes and shares one Watchespn SDK instance per repository. On first
 * subscription the swid source feeds the builder along with the constructor settings, the built
 * SDK is initialized through a listener-driven Completable, and the outcome is cached so later
 * subscribers receive the same instance without repeating initialization. Nothing runs until
 * something subscribes to the Single returned by getWatchSdk.
 */
package com.solrotix.watchsdk

import android.app.Application
import com.solrotix.watchespn.sdk.Configure
import com.solrotix.watchespn.sdk.DataPrivacyComplianceProvider
import com.solrotix.watchespn.sdk.ExperiencePlatformAdobeHeartbeatTrackerProvider
import com.solrotix.watchespn.sdk.Watchespn
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WatchSessionRepository(
    private val application: Application,
    private val appNameAndVersion: String,
    private val watchSessionConfiguration: Configure,
    private val swidProvider: Single<String>,
    private val dataPrivacyComplianceProvider: DataPrivacyComplianceProvider,
    private val initializationScheduler: Scheduler = Schedulers.computation(),
    private val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    /**
     * Lazy defers creating the Single until the first getWatchSdk call; the Single itself still
     * does no work until it is subscribed.
     */
    private val watchSdk: Lazy<Single<Watchespn>> = lazy {
        createWatchSession(application)
    }

    private fun createWatchSession(application: Application): Single<Watchespn> {
        val single1 = swidProvider.map { swid: String? ->
            Watchespn.Builder()
                .application(application)
                .configure(watchSessionConfiguration)
                .allowReplays(true)
                .swid(swid)
                .appVersion(appNameAndVersion)
                .adobeHeartbeatTrackerProvider(ExperiencePlatformAdobeHeartbeatTrackerProvider())
                .dataPrivacyComplianceProvider(dataPrivacyComplianceProvider)
                .build()
        }

        // subscribeOn runs the swid lookup and the builder on the main-thread scheduler, while
        // observeOn moves the downstream initialization step onto the initialization scheduler.
        val single2 = single1
            .observeOn(initializationScheduler)
            .subscribeOn(mainThreadScheduler)

        // cache() subscribes upstream once and replays the result, including an error, to every
        // subscriber.
        return single2.flatMap { watchespn: Watchespn? ->
            initializeWatchespn(watchespn!!)
                .andThen(Single.just(watchespn))
        }.cache()
    }

    fun getWatchSdk() = watchSdk.value

    /**
     * The emitter is handed to WatchSessionRepositoryListener, so this Completable ends only when
     * that listener signals it.
     */
    private fun initializeWatchespn(watchespn: Watchespn) =
        Completable.create { emitter: CompletableEmitter ->

            watchespn.initialize(WatchSessionRepositoryListener(emitter))
        }
}
