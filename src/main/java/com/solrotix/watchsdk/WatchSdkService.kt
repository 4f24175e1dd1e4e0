/*
 * Wraps the watch SDK and its Adobe authenticator in RxJava streams for airing lookups, provider
 * login and logout, package logos and VOD playback sessions. Login, auto-login and logout run
 * against one cached authenticator on the main-thread scheduler. Each adapts the SDK's callbacks
 * through the emitter callback classes and passes its result through synchronizeLoggedInStatus.
 * That step pushes the result into a BehaviorSubject, read by loggedInStatusOnce and
 * providerLoggedInStatusEvents, and saves the signed-in flag to preferences. Construction also
 * subscribes to identity session updates to keep the SDK's SWID current.
 */
package com.solrotix.watchsdk

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.onboarding.OneIdService
import com.solrotix.watchespn.sdk.AdobeAuthenticator
import com.solrotix.watchespn.sdk.AffiliateData
import com.solrotix.watchespn.sdk.Airing
import com.solrotix.watchespn.sdk.SessionAffiliateAnalyticsCallback
import com.solrotix.watchespn.sdk.SessionAnalyticsCallback
import com.solrotix.watchespn.sdk.StandardPlaybackSession
import com.solrotix.watchespn.sdk.StandardSessionCallback
import com.solrotix.watchespn.sdk.Watchespn
import com.solrotix.watchsdk.data.LoggedInAffiliatedData
import com.solrotix.watchsdk.data.LoginState
import com.solrotix.watchsdk.data.MvpdFailedToLogOutUserEvent
import com.solrotix.watchsdk.data.MvpdLogOutRequestEvent
import com.solrotix.watchsdk.data.MvpdLogOutSuccessEvent
import com.solrotix.watchsdk.data.MvpdRequestDisposedEvent
import com.solrotix.watchsdk.data.TveLoginPreferences
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject

/**
 * Creating an instance already starts work: the init block builds the authenticator and subscribes
 * to session updates.
 */
class WatchSdkService constructor(private val oneIdService: OneIdService,
                                  private val watchSessionRepository: WatchSessionRepository,
                                  private val mediaPreferenceRepository: TveLoginPreferences,
                                  private val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread(),
                                  internal val courier: BaseCourier,
                                  adobeAuthenticatorFactory: AdobeAuthenticatorProvider = AuthenticatorFactory(mainThreadScheduler)) {

    /**
     * Holds the latest pair of login state and in-home flag, starting as LoggedOut to false, so
     * subscribers get a value at once.
     */
    private val loggedInStatus = BehaviorSubject.createDefault<Pair<LoginState, Boolean>>(LoginState.LoggedOut to false)
    var authenticator: Single<AdobeAuthenticator>
        private set

    init {
        // watchEspn is a getter without a backing field, so reading it before its declaration
        // works. cache() shares one authenticator across all calls and would also replay a
        // creation error.
        authenticator = adobeAuthenticatorFactory.createAdobeAuthenticator(watchEspn).cache()
        subscribeToDidService()
    }

    val watchEspn: Single<Watchespn>
        get() = watchSessionRepository.getWatchSdk()

    /**
     * Reads the stored TVE login flag from preferences, not the SDK in-home check done by
     * checkInHomeAuthentication.
     */
    val inHomeAuthenticated: Single<Boolean>
        get() = mediaPreferenceRepository.observeTveUserLogin()

    /**
     * Completes at once with the current pair, because the subject replays its latest value and
     * take(1) stops there.
     */
    val loggedInStatusOnce: Maybe<Pair<LoginState, Boolean>>
        get() = loggedInStatus.hide().take(1).singleElement()

    /**
     * Emits the current state on subscribe and every later one, dropping the in-home flag; hide()
     * keeps callers from pushing values.
     */
    val providerLoggedInStatusEvents: Observable<LoginState>
        get() = loggedInStatus.hide()
                .map { it.first }

    fun getAiringsFromDeepLink(deepLink: String): Single<List<Airing>> = airingsFromDeepLink(listOf(deepLink))

    /**
     * A null list goes to the SDK as empty, while the callback keeps the null, so its message
     * reads "...deepLinks : null".
     */
    fun airingsFromDeepLink(deepLink: List<String>?): Single<List<Airing>> {
        return watchEspn.flatMap { sdk ->
            Single.create<List<Airing>> { emitter ->
                sdk.getAiringsFromDeepLinks(deepLink.orEmpty(), AiringsEmitterCallback(emitter, deepLink))
            }
        }
    }

    /**
     * Authenticator calls and the flatMap both run on the main-thread scheduler, matching the view
     * work done in the callbacks.
     */
    fun autoLoginVideoDistributorsPage(): Single<Pair<LoginState, Boolean>> = authenticator
            .subscribeOn(mainThreadScheduler)
            .observeOn(mainThreadScheduler)
            .flatMap { initializeAutoLogin(it) }
            .compose(synchronizeLoggedInStatus())

    private fun initializeAutoLogin(adobeAuthenticator: AdobeAuthenticator): Single<Pair<LoginState, Boolean>> {
        val autoLoginStatus = Single.create<LoginState> { callBack ->
            adobeAuthenticator.loggedIn(LoggedInEmitterCallback(callBack, this))
        }
        // zipWith waits for both results, and a failure in either fails the whole Single;
        // LoginSuccessful with in-home false gives (LoginSuccessful, false).
        return autoLoginStatus.zipWith(checkInHomeAuthentication(adobeAuthenticator))
    }

    private fun initializeLogOut(adobeAuthenticator: AdobeAuthenticator): Single<LoginState> = Single
            .create { adobeAuthenticator.logout(LogoutEmitterCallback(it)) }

    private fun webLogin(webView: WebView,
                         progressBar: View,
                         adobeAuthenticator: AdobeAuthenticator): Single<Pair<LoginState, Boolean>> {
        val autoLoginStatus = Single.create<LoginState> { callBack ->
            adobeAuthenticator.login(webView, LoginEmitterCallback(progressBar, this, callBack))
        }
        return autoLoginStatus.zipWith(checkInHomeAuthentication(adobeAuthenticator))

    }

    fun loadVideoDistributorsPage(webView: WebView, progressBar: View): Single<Pair<LoginState, Boolean>> = authenticator
            .subscribeOn(mainThreadScheduler)
            .observeOn(mainThreadScheduler)
            .flatMap { webLogin(webView, progressBar, it) }
            .compose(synchronizeLoggedInStatus())
            .doOnDispose { courier.submit(MvpdRequestDisposedEvent) }


    fun logOut(): Single<Pair<LoginState, Boolean>> = authenticator
            .subscribeOn(mainThreadScheduler)
            .observeOn(mainThreadScheduler)
            .flatMap { initializeLogOut(it) }
            .map { it to false }
            .compose(synchronizeLoggedInStatus())
            .doOnSubscribe { courier.submit(MvpdLogOutRequestEvent) }
            .doOnSuccess { courier.submit(MvpdLogOutSuccessEvent) }
            .doOnError { courier.submit(MvpdFailedToLogOutUserEvent(it)) }
            .doOnDispose { courier.submit(MvpdRequestDisposedEvent) }

    internal fun toAffiliatedData(affiliateData: AffiliateData) = LoginState.LoginSuccessful(affiliateData.toLoggedInAffiliatedData())

    fun packageLogo(packageName: String?): Maybe<String> {
        // fromCallable turns a null logo into an empty Maybe and a thrown exception into an error.
        return watchEspn.flatMapMaybe { sdk -> Maybe.fromCallable { sdk.getPackageLogo(packageName) } }
    }

    private fun checkInHomeAuthentication(adobeAuthenticator: AdobeAuthenticator): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            adobeAuthenticator.isInHomeAuthenticated(InHomeAuthEmitterCallback(emitter))
        }
    }

    /**
     * Publishes LoggedOut to false only after the flag is saved; on failure the subject keeps its
     * value. The caller owns the returned Disposable.
     */
    fun resetProviderLoginStatus(): Disposable {
        return mediaPreferenceRepository
                .setTveUserLogin(false)
                .subscribe(
                        Action { loggedInStatus.onNext(LoginState.LoggedOut to false) },
                        Consumer { courier.submit(WrappedProblemEvent(it)) }
                )
    }

    @SuppressLint("CheckResult")
    private fun subscribeToDidService() {
        // Each session update is paired with the SDK before its SWID is set. An error is sent to
        // the courier and ends this subscription, after which no further updates are handled.
        oneIdService.sessionUpdateEvents
                .flatMapSingle { didSession -> watchEspn.map { Pair(didSession, it) } }
                .subscribe(
                        Consumer { (session, watchespn) -> watchespn.updateSwid(session.swid) },
                        Consumer { courier.submit(WrappedProblemEvent(it)) }
                )
    }

    // Publishes each login state and stores whether the user ended up signed in.
    private fun synchronizeLoggedInStatus() = SingleTransformer<Pair<LoginState, Boolean>, Pair<LoginState, Boolean>> {
        // Observers get the pair before saving, even if saving then fails. The saved flag comes
        // from the state type, not the in-home value: (LoginSuccessful, false) saves true and
        // still returns the original pair.
        return@SingleTransformer it.doOnSuccess { loggedInStatus.onNext(it) }
                .map { it to (it.first is LoginState.LoginSuccessful) }
                .flatMap { (loginSate, isSignedIn) ->
                    mediaPreferenceRepository.setTveUserLogin(isSignedIn).toSingleDefault(loginSate)
                }
    }


    /**
     * Fields are passed by position, so their order must match LoggedInAffiliatedData's
     * constructor.
     */
    private fun AffiliateData.toLoggedInAffiliatedData() = LoggedInAffiliatedData(id, name, logoUrl, clickUrl,
            packageId, abbreviation, negativeColorBackgroundUrl, positiveColorBackgroundUrl,
            negativeBlackWhiteBackgroundUrl, positiveBlackWhiteBackgroundUrl)


    fun vodPlaybackSession(id: String,
                           localization: String,
                           heartbeatsEnabled: Boolean,
                           comScoreEnabled: Boolean,
                           standardSessionCallback: StandardSessionCallback,
                           sessionAnalyticsCallback: SessionAnalyticsCallback,
                           sessionAffiliateAnalyticsCallback: SessionAffiliateAnalyticsCallback): Single<StandardPlaybackSession> {
        // The SDK call runs inside map, so an exception while creating the session becomes an
        // error of the returned Single.
        return watchEspn.map { sdk ->
            sdk.vodPlaybackSession(id, localization, heartbeatsEnabled, comScoreEnabled,
                    standardSessionCallback, sessionAnalyticsCallback, sessionAffiliateAnalyticsCallback)
        }
    }
}
