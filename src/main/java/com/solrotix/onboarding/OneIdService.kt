/*
 * Wraps the OneID SDK in RxJava streams for the onboarding flows: login, registration, identity,
 * profile, token, guest refresh and logout. The login, registration, identity and profile flows
 * wait for the repository's initialization Single and switch to the main thread. Each then calls
 * the SDK inside doOnSubscribe of a OneIdResultCallback Single, so the SDK is called only once its
 * result is being listened for. Results become OneIdEvent or OneIdSessionEvent values, which are
 * pushed into one of two serialized subjects after success. The events stream merges repository
 * states with eventSubject, and logout and sessionUpdateEvents both listen to it.
 */
package com.solrotix.onboarding

import com.evtetec.CookieService
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.id.android.GuestCallbackData
import com.evtetec.id.android.NotInitialized
import com.evtetec.id.android.OneID
import com.evtetec.id.android.OptionalConfigs
import com.evtetec.id.android.TokenCallbackData
import com.evtetec.id.android.UpdateProfileCallbackData
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.onboarding.OneIdSessionEvent.Expired
import com.solrotix.onboarding.OneIdSessionEvent.Failed
import com.solrotix.onboarding.OneIdSessionEvent.Idle
import com.solrotix.onboarding.OneIdSessionEvent.LoggedOut
import com.solrotix.onboarding.OneIdSessionEvent.Pending
import com.solrotix.onboarding.OneIdSessionEvent.Refreshing
import com.solrotix.onboarding.extensions.isUserCancelled
import com.solrotix.onboarding.repository.OneIdGuestRepository
import com.solrotix.onboarding.repository.OnboardingPreferences
import com.solrotix.onboarding.util.OneIdErrorMapper
import com.solrotix.onboarding.util.OneIdException
import com.solrotix.onboarding.util.OneIdResultCallback
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * ioScheduler only decides where chains built on oneId continue after initialization, so passing
 * another scheduler moves all of that work.
 */
class OneIdService(
    private val oneIdSessionRepository: OneIdSessionRepository,
    private val oneIdGuestRepository: OneIdGuestRepository,
    private val onboardingRepository: OnboardingPreferences,
    private val cookieService: CookieService,
    private val rootCourier: BaseCourier,
    private val ioScheduler: Scheduler = Schedulers.io()
) {

    /**
     * toSerialized lets main-thread and background chains call onNext concurrently while
     * subscribers still receive events one at a time; as a PublishSubject it replays nothing to
     * late subscribers.
     */
    private val eventSubject = PublishSubject.create<OneIdSessionEvent>().toSerialized()

    /**
     * A getter, so each read builds a fresh merged stream; session events pushed before a
     * subscriber attaches are not seen by it.
     */
    val events: Observable<OneIdSessionEvent>
        get() = oneIdSessionRepository.observeStates()
            .mergeWith(eventSubject)

    /**
     * The outcomes of the login, registration, anonymous and logout flows, as the classic screens
     * read them; emitted after the flow's Single succeeds.
     */
    private val oneIdEventSubject = PublishSubject.create<OneIdEvent>().toSerialized()

    /**
     * hide() keeps callers from casting the stream back to a subject and emitting into it.
     */
    fun events(): Observable<OneIdEvent> = oneIdEventSubject.hide()

    /**
     * Delegates to the session property, which maps a fresh SDK instance on every subscription.
     */
    fun session(): Single<OneIdSession> = session

    /**
     * Both login and registration go through launchGuestFlow, which maps the SDK result and pushes
     * it to oneIdEventSubject.
     */
    fun launchLogin(requestData: OneIdRequestData): Single<OneIdEvent> =
        launchGuestFlow(requestData) { oneID, callback, configs -> oneID.launchLogin(requestData.activity, callback, configs) }

    fun launchRegistration(requestData: OneIdRequestData): Single<OneIdEvent> =
        launchGuestFlow(requestData) { oneID, callback, configs -> oneID.launchRegistration(requestData.activity, callback, configs) }

    /**
     * Continues without an account: nothing is shown, the SDK only has to be ready.
     */
    fun launchAnonymousLogin(): Single<OneIdEvent> = oneId
        .map<OneIdEvent> { OneIdEvent.AnonymousLogin }
        .doOnSuccess { oneIdEventSubject.onNext(it) }

    /**
     * Stores the onboarding flag; logout resets it to false.
     */
    fun hasPassedOnboarding(passed: Boolean): Completable = onboardingRepository.savePassedOnboarding(passed)

    /**
     * A cancelled screen is Close, a new account CreateAccount, any other success Login; a failure
     * errors with the mapped OneIdException.
     */
    private fun launchGuestFlow(
        requestData: OneIdRequestData,
        launch: (OneID, OneIdResultCallback<GuestCallbackData>, OptionalConfigs) -> Unit
    ): Single<OneIdEvent> {
        // Created once per call, so each flow started here has its own result channel.
        val resultCallback = OneIdResultCallback<GuestCallbackData>()
        // The main thread is needed because the launch lambda runs in doOnSubscribe, which happens
        // after observeOn, and it opens SDK screens on the activity.
        return oneIdSessionRepository.initialization
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { oneID ->
                resultCallback.asSingle().doOnSubscribe {
                    // Running the launch in doOnSubscribe means the callback's Single is already
                    // subscribed before the SDK can deliver a result.
                    launch(
                        oneID,
                        resultCallback,
                        OptionalConfigs.OptionalConfigsBuilder()
                            .displayOptions(requestData.activity.isDarkModeEnabled())
                            .build()
                    )
                }
            }
            .flatMap<OneIdEvent> { result ->
                when {
                    // Checks run in order, so cancellation wins over success; accountCreated is
                    // compared to true, so success with accountCreated null maps to Login.
                    result.isUserCancelled() -> Single.just(OneIdEvent.Close)
                    result.success && result.accountCreated == true -> Single.just(OneIdEvent.CreateAccount)
                    result.success -> Single.just(OneIdEvent.Login)
                    else -> Single.error(OneIdErrorMapper.toOneIdException(result.error))
                }
            }
            .doOnSuccess { oneIdEventSubject.onNext(it) }
    }

    @JvmOverloads
    fun idToken(forceRefresh: Boolean = false): Maybe<String> {
        val resultCallback = OneIdResultCallback<TokenCallbackData>()
        return oneId
            .flatMapMaybe { oneID ->
                if (oneID.isLoggedIn()) {
                    // The token request is fired once the callback's result is subscribed to.
                    resultCallback.asSingle()
                        .doOnSubscribe {
                            // forceRefresh is passed straight to the SDK's getToken.
                            oneID.getToken(resultCallback, null, forceRefresh)
                        }
                        .flatMapMaybe {
                            // A result with no token or no idToken completes empty instead of
                            // failing.
                            it.token?.idToken?.let { idToken ->
                                Maybe.just(idToken)
                            } ?: Maybe.empty()
                        }
                } else {
                    // A logged-out user completes empty without ever calling getToken.
                    Maybe.empty()
                }
            }
    }

    /**
     * Each read asks the repository again; downstream work continues on ioScheduler.
     */
    val oneId: Single<OneID>
        get() = oneIdSessionRepository.initialization
            .observeOn(ioScheduler)

    /**
     * Same launch pattern as launchGuestFlow, but the result is mapped by
     * authenticationDataToOneIdEvent, which also pushes it into eventSubject and so into events.
     */
    fun launchIdentityFlow(requestData: OneIdRequestData): Single<OneIdSessionEvent> {
        val resultCallback = OneIdResultCallback<GuestCallbackData>()
        return oneIdSessionRepository.initialization
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { oneID ->
                resultCallback.asSingle().doOnSubscribe {
                    val optionalConfig = OptionalConfigs.OptionalConfigsBuilder()
                        .displayOptions(requestData.activity.isDarkModeEnabled())
                        .build()
                    oneID.launchIdentityFlow(
                        context = requestData.activity,
                        callbackData = resultCallback,
                        optionalConfigs = optionalConfig
                    )
                }
            }
            .compose(authenticationDataToOneIdEvent())
    }

    /**
     * Refreshes with the full payload when logged in; when logged out it completes at once without
     * touching the guest repository.
     */
    fun refreshGuestData(
        requestData: OneIdRequestData,
        forceRefresh: Boolean
    ): Completable {
        return oneId
            .flatMapCompletable { oneID ->
                if (oneID.isLoggedIn()) {
                    oneIdGuestRepository.refreshGuestObject(
                        oneID,
                        requestData,
                        fullPayload = true,
                        forceRefresh = forceRefresh
                    )
                } else {
                    Completable.complete()
                }
            }
    }

    /**
     * A getter, so each subscription re-reads the SDK and maps its current state.
     */
    val session: Single<OneIdSession>
        get() = oneId.map(::mapSession)

    fun clearCookies(): Completable {
        return cookieService.createClearCookiesCompletable()
    }

    /**
     * Waits for a LoggedOut event, then clears cookies, resets the onboarding flag, returns that
     * event and pushes Logout to oneIdEventSubject.
     */
    fun logout(): Single<OneIdSessionEvent> {
        // zipWith subscribes this source before oneIdSingle, so the listener is attached before
        // logout() is called and cannot miss the resulting LoggedOut.
        val loggedOutSingle = events.filter { it == LoggedOut }
            .take(1)
            .singleOrError()

        // logout() runs in doOnSuccess on whatever thread initialization delivers on, with no
        // observeOn here.
        val oneIdSingle = oneIdSessionRepository.initialization
            .doOnSuccess { oneIdInstance ->
                oneIdInstance.logout()
            }

        // it.first is the LoggedOut event; the reset steps run in sequence, and it is emitted only
        // if both complete.
        return loggedOutSingle.zipWith(oneIdSingle).flatMap {
            cookieService.createClearCookiesCompletable()
                .andThen(
                    onboardingRepository.savePassedOnboarding(false)
                        .andThen(Single.just(it.first))
                )
        }.doOnSuccess { oneIdEventSubject.onNext(OneIdEvent.Logout) }
    }

    /**
     * Emits the current session, then re-reads the session after every event; distinctUntilChanged
     * drops reads equal to the previous one, relying on OneIdSession equality.
     */
    val sessionUpdateEvents: Observable<OneIdSession>
        get() {
            val initialSession = session
                .toObservable()

            val remainingSessions = events
                .flatMapSingle { event ->
                    session
                }

            return initialSession
                .concatWith(remainingSessions)
                .distinctUntilChanged()
        }

    @Throws(OneIdException::class)
    fun isLoggedIn(): Boolean {
        return try {
            // If the SDK is not initialized, initializes it synchronously and retries shared()
            // once.
            val oneID = try {
                OneID.shared()
            } catch (e: NotInitialized) {
                LogRouter.secondChannel.warn(
                    e,
                    "OneID is not initialized, trying to initialize and get the instance again."
                )
                oneIdSessionRepository.initializeSdk()
                OneID.shared()
            }
            oneID.isLoggedIn()
        } catch (e: Throwable) {
            rootCourier.submit(WrappedProblemEvent("Unexpected OneID error detected", e))
            throw OneIdException("Unexpected OneID error detected", e)
        }
    }

    /**
     * Opens the SDK profile screen on the main thread; the result is mapped by
     * updateDataToOneIdEvent.
     */
    fun updateAccount(requestData: OneIdRequestData): Single<OneIdSessionEvent> {
        val resultCallback = OneIdResultCallback<UpdateProfileCallbackData>()
        return oneIdSessionRepository.initialization
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { oneID ->
                resultCallback.asSingle().doOnSubscribe {
                    val optionalConfig = OptionalConfigs.OptionalConfigsBuilder()
                        .displayOptions(requestData.activity.isDarkModeEnabled())
                        .build()
                    oneID.launchProfile(
                        requestData.activity,
                        resultCallback,
                        optionalConfig
                    )
                }
            }
            .compose(updateDataToOneIdEvent())
    }

    /**
     * Maps a cancelled result to Pending, a new account to Refreshing, any other success to
     * Expired, and a failure to the mapped OneIdException; successes are pushed into eventSubject.
     */
    fun authenticationDataToOneIdEvent(): SingleTransformer<in GuestCallbackData, out OneIdSessionEvent> =
        SingleTransformer<GuestCallbackData, OneIdSessionEvent> {
            it
                .flatMap<OneIdSessionEvent> { result ->
                    when {
                        result.isUserCancelled() -> Single.just(Pending)
                        result.success && result.accountCreated == true -> Single.just(Refreshing)
                        result.success -> Single.just(Expired)
                        else -> Single.error(
                            OneIdErrorMapper.toOneIdException(
                                result.error
                            )
                        )
                    }
                }
                .doOnSuccess { eventSubject.onNext(it) }
        }

    /**
     * The guest check runs first, so success with both guest and changes set gives Failed; every
     * other result, including an error, gives Pending rather than an error.
     */
    fun updateDataToOneIdEvent(): SingleTransformer<in UpdateProfileCallbackData, out OneIdSessionEvent> =
        SingleTransformer<UpdateProfileCallbackData, OneIdSessionEvent> {
            it
                .flatMap<OneIdSessionEvent> { result ->
                    when {
                        result.success && result.guest != null && result.error == null -> Single.just(Failed)
                        result.success && result.changes != null && result.error == null -> Single.just(Idle)
                        else -> Single.just(Pending)
                    }
                }
                .doOnSuccess { eventSubject.onNext(it) }
        }

    /**
     * When the SDK holds no guest this returns emptyGuest() instead of failing.
     */
    fun oneIdGuestFromCache(): Single<OneIdGuest> {
        return oneId.map { oneID ->
            oneID.getGuest()?.let { mapGuest(it) } ?: emptyGuest()
        }
    }
}
