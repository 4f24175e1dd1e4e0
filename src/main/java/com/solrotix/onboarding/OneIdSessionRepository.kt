/*
 * Gets the OneID shared instance, starting the SDK first when the lookup fails with
 * NotInitialized, and publishes session states. On that path the initialization Single builds and
 * stores a Config, starts the SDK, waits for its first settled state, and reports the outcome on
 * the courier. observeStates merges the listener's logout events with the Ready emitted here.
 * initializeSdk reuses the stored Config, so a prior initialization run must have built one.
 */
package com.solrotix.onboarding

import android.annotation.SuppressLint
import android.app.Application
import com.evtetec.courier.BaseCourier
import com.evtetec.extension.rx.trySuccess
import com.evtetec.id.android.Config
import com.evtetec.id.android.NotInitialized
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OneIDState
import com.solrotix.onboarding.event.LaunchOneIdInitializationEvent
import com.solrotix.onboarding.event.OneIdInitializationEvent
import com.solrotix.onboarding.event.OneIdInitializationFailureEvent
import com.solrotix.onboarding.util.OneIdException
import com.solrotix.onboarding.util.OneIdStateObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

@SuppressLint("CheckResult")
class OneIdSessionRepository(
    private val application: Application,
    rootCourier: BaseCourier,
    oneIdInitializationData: OneIdInitializationData,
    ioScheduler: Scheduler = Schedulers.io(),
    mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()
) {
    val oneIdListener = OneIdEventListener(rootCourier)
    private val stateSubject = PublishSubject.create<OneIdSessionEvent>()
        .toSerialized()

    private var config: Config? = null

    /**
     * Share with firstOrError lets concurrent subscribers join one running attempt; a subscriber
     * arriving after it finishes starts a new lookup.
     */
    val initialization: Single<OneID> = Single.create(::emitSharedInstance)
        .onErrorResumeNext { throwable ->
            if (throwable is NotInitialized) {
                // Taken before the Config is built, so it records when the attempt began, although
                // it is submitted only after the outcome.
                val launchEvent = LaunchOneIdInitializationEvent(time = System.currentTimeMillis())
                // If either Maybe is empty, flatMapSingle errors with NoSuchElementException,
                // which reaches doOnError like any other failure.
                oneIdInitializationData.buildOneIdConfig()
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .flatMapSingle {
                        // Stored for initializeSdk, which throws if this was never reached.
                        config = it
                        // Defer builds a new OneIdStateObserver per subscription, so the retry
                        // gets a fresh observer and startInitialization calls OneID.initialize
                        // again.
                        Completable.defer { initializeOneId(it) }
                            .andThen(Single.defer { Single.just(OneID.shared()) })
                            .retry(1)
                    }
                    .doOnError { error ->
                        rootCourier.submit(launchEvent)
                        rootCourier.submit(OneIdInitializationFailureEvent(error))
                    }
                    .doOnSuccess {
                        rootCourier.submit(launchEvent)
                        rootCourier.submit(OneIdInitializationEvent(time = System.currentTimeMillis()))
                        // Reaches only current observeStates subscribers, because the subject
                        // keeps no value.
                        stateSubject.onNext(OneIdSessionEvent.Ready)
                    }
            } else {
                // Other lookup errors pass through unchanged, with no courier events.
                Single.error<OneID>(throwable)
            }
        }
        .toObservable()
        .share()
        .firstOrError()

    @Suppress("MemberVisibilityCanPrivate")
    fun observeStates(): Observable<OneIdSessionEvent> =
        oneIdListener.observeStates()
            .mergeWith(stateSubject)

    private fun initializeOneId(config: Config): Completable {
        val stateObserver = OneIdStateObserver()
        // Injecting Initializing makes doOnNext start the SDK as soon as this is subscribed; the
        // filter then drops Initializing states, and take(1) waits for the first settled one.
        return stateObserver.observeStates()
            .startWith(OneIDState.Initializing)
            .doOnNext { startInitialization(it, config, this, stateObserver) }
            .filter { it != OneIDState.Initializing }
            .take(1)
            .flatMapCompletable {
                // Only Ready completes; any other settled state becomes a OneIdException, which
                // the retry in initialization sees.
                when (it) {
                    OneIDState.Ready -> Completable.complete()
                    OneIDState.PermanentFailure -> Completable.error(OneIdException("OneID failed to initialize."))
                    else -> Completable.error(OneIdException("Unexpected OneID initialization state received."))
                }
            }
    }

    /**
     * Only written in startInitialization and never cleared, so it holds the most recent observer
     * that started the SDK.
     */
    private var initializingObserver: OneIdStateObserver? = null

    /**
     * Starts the SDK with this config the first time an observer sees Initializing; the SDK then reports its states to
     * that observer (its own Initializing included, which starts nothing again).
     */
    private fun startInitialization(
        state: OneIDState,
        config: Config,
        repository: OneIdSessionRepository,
        stateObserver: OneIdStateObserver
    ) {
        // Compared by identity, so a different observer, as on retry, starts the SDK again.
        if (state != OneIDState.Initializing || initializingObserver === stateObserver) return
        initializingObserver = stateObserver
        OneID.initialize(
            config = config,
            listener = repository.oneIdListener,
            application = application,
            pushToken = null,
            lifecycleOwner = null,
            stateCallback = stateObserver
        )
    }

    @Suppress("MemberVisibilityCanPrivate")
    fun initializeSdk() {
        // The initialization flow is the only place config is set, so calling this before a Config
        // has been built throws.
        val config = this.config
            ?: throw OneIdException("Can't initialize OneID without a known configuration object")
        // No stateCallback is passed here, so nothing in this class observes the resulting states
        // or emits Ready.
        OneID.initialize(
            config = config,
            listener = oneIdListener,
            application = application,
            pushToken = null,
            lifecycleOwner = null
        )
    }

    companion object {
        /**
         * Any throw from OneID.shared, such as NotInitialized, becomes the Single's error, which
         * onErrorResumeNext inspects.
         */
        private fun emitSharedInstance(emitter: SingleEmitter<OneID>) {
            try {
                emitter.trySuccess(OneID.shared())
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
            }
        }
    }
}
