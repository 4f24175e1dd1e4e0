package com.evtetec.cuento.webapp.auth.disney

import android.app.Activity
import com.evtetec.Cookie2
import com.evtetec.CookieService
import com.evtetec.courier.BaseCourier
import com.evtetec.cuento.webapp.auth.disney.models.DisplayNameAuthEvent
import com.evtetec.cuento.webapp.auth.disney.models.DomainsProvider
import com.evtetec.cuento.webapp.auth.disney.models.EmailAuthEvent
import com.evtetec.cuento.webapp.auth.disney.models.LoginFailure
import com.evtetec.cuento.webapp.auth.disney.models.LogoutFailure
import com.evtetec.cuento.webapp.auth.disney.models.LogoutRequested
import com.evtetec.cuento.webapp.auth.disney.models.OpenLoginPage
import com.evtetec.cuento.webapp.auth.disney.models.RegionAuthEvent
import com.evtetec.cuento.webapp.auth.disney.models.UserInfoRepository
import com.evtetec.identity.core.FailureReason
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityResult
import com.evtetec.identity.core.IdentityService
import com.evtetec.log.LogRouter
import com.evtetec.webapp.core.engine.WebAppAction
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Brain definition for Disney's auth web app. This fetches and sets user cookies,
 * and deals with logging in and out via the identity provider.
 * @param authDisneyCommands The commands object that can be used to send JS commands to the web app
 * @param activity The app's main Activity. Used for identity actions.
 * @param identityProvider The identity provider for performing account related actions.
 * @param cookieRepository The AuthDisneyCookieRepository for fetching cookies.
 * @param cookieService The CookieService that handles setting cookies for the web app.
 * @param cookieDomainProvider The DomainsProvider that manages which domains we need to set cookies for.
 * @param userInfoProvider The UserInfoRepository for fetching user info for the web app.
 * @param courier The courier used to submit events.
 */
class AuthDisneyBrain(
    private val authDisneyCommands: AuthDisneyWebCommands,
    private val activity: Activity,
    private val identityProvider: IdentityService<*>,
    private val cookieRepository: AuthDisneyCookieRepository,
    private val cookieService: CookieService,
    private val cookieDomainProvider: DomainsProvider,
    private val userInfoProvider: UserInfoRepository,
    private val courier: BaseCourier
) : WebAppBrain() {

    /**
     * While true, cookie updates driven by identity state are suppressed. It is set only in
     * openLoginDisney and cleared when that login chain succeeds or fails.
     */
    private var loginInProgress = false

    override fun attach() {
        super.attach()

        // Observe changes in identity state

        val stateObservable = identityProvider.observeState()

        // Send user info to the web app whenever state is updated, or when a registration token becomes available
        val userInfoObservable = Observable.merge(listOf(
            userInfoProvider.fetchUserInfo(true).toObservable(), // Force refresh registration token
            stateObservable.flatMap { userInfoProvider.fetchUserInfo(false).toObservable() } // Don't refresh registration token
        ))

        // An error from either user info source reaches the error handler, and no further user
        // info is sent for this attach.
        addDisposable(
            userInfoObservable.subscribe(
                { userInfo ->
                    authDisneyCommands.sendUserInfo(userInfo)
                },
                { throwable ->
                    LogRouter.firstChannel.error("AuthDisneyBrain user info update error: $throwable")
                }
            )
        )

        // Update cookies whenever identity state changes
        addDisposable(
            stateObservable
                // Only care when the user is logged in
                .filter { it.profile.loggedIn }
                .flatMapSingle {
                    // Only update cookies if a login is not already in progress
                    if (!loginInProgress) {
                        // No callback URL is given, so this yields only Hide (cookies returned) or
                        // Exit (empty map), and Exit is filtered out below.
                        updateCookies()
                    } else {
                        // Login is in progress. Login flow will handle updating cookies.
                        Single.just(WebAppAction.Exit)
                    }
                }
                // Don't care when cookies are in need of no updating
                .filter { it != WebAppAction.Exit }
                // Tell the engine what action the brain has for them to take
                .subscribe(
                    { action ->
                        eventSubject.onNext(action)
                    },
                    { throwable ->
                        LogRouter.firstChannel.error("AuthDisneyBrain cookie update error: $throwable")
                    }
                )
        )
    }

    /**
     * Start the delete account flow and update cookies afterwards.
     */
    fun openAccountDeletionDisney() {
        // The refresh is followed by a cookie fetch without a URL. An empty cookie map gives Exit,
        // which is filtered, so the engine hears nothing in that case.
        addDisposable(
            identityProvider.refresh(activity)
                .flatMap {
                    // Re-fetch cookies
                    updateCookies()
                }
                // Don't allow exit action to notify the engine
                .filter { it != WebAppAction.Exit }
                .subscribe({
                    eventSubject.onNext(it)
                }) { throwable ->
                    LogRouter.firstChannel.error("AuthDisneyBrain deleteAccount failed, error: $throwable")
                }
        )
    }

    /**
     * Open up the login flow and update cookies if it was successful.
     */
    fun openLoginDisney(url: String) {
        // Set before the login call so identity state changes fired during login map to Exit in
        // attach() and are dropped. The login flow then does the only cookie update and passes its
        // URL.
        loginInProgress = true
        // Submitted before login starts, so it is reported whatever the outcome.
        courier.submit(OpenLoginPage(url))
        addDisposable(
            identityProvider.login(activity)
                .flatMap { identityResult ->
                    // Keep track of the most recent event for the login callback
                    val logInIdentityEvent = (identityResult as? IdentityResult.Success)?.state?.event
                    // Resolve the identity result
                    resolveIdentityResult(identityResult, url)
                        // Match the result with the event
                        .map  { it to logInIdentityEvent }
                }
                .subscribe({ (loginCallbackAction, event) ->
                    if (loginCallbackAction != WebAppAction.Exit) {
                        // Submit events based on specific login events
                        handleIdentityEvent(event)
                        // Tell the engine what action to take
                        eventSubject.onNext(loginCallbackAction)
                    }
                    // Cleared even when the action is Exit, meaning the user cancelled or no
                    // cookies came back. Otherwise later state changes would never refresh
                    // cookies.
                    loginInProgress = false
                }, { throwable ->
                    courier.submit(LoginFailure(throwable))
                    LogRouter.firstChannel.error("AuthDisneyBrain login failed, error: $throwable")
                    // The error path must also clear the flag, or every later logged-in state
                    // change would be skipped.
                    loginInProgress = false
                })
        )
    }

    /**
     * Logs out of the identity provider and hides the web app on success.
     */
    fun performLogoutDisney() {
        // Submitted before the logout attempt, so a failed logout reports both LogoutRequested and
        // LogoutFailure.
        courier.submit(LogoutRequested)
        // Log out of the identity provider
        addDisposable(
            identityProvider.logout()
                .subscribe({
                    // Report that the user has logged out
                    courier.submit(RegionAuthEvent)
                    // Tell the engine to hide the web app
                    eventSubject.onNext(WebAppAction.Hide)
                }, { throwable ->
                    // Report that logging out failed
                    courier.submit(LogoutFailure(throwable))
                    LogRouter.firstChannel.error("AuthDisneyBrain logout failed, error: $throwable")
                })
        )
    }

    /**
     * Every entry is set on every domain. For example, 2 cookies and 3 domains make 6 setCookies
     * calls, and an empty map makes none.
     */
    private fun storeCookies(cookiesMap: Map<String, String>) {
        cookiesMap.forEach { entry ->
            val cookie = Cookie2("${entry.key}=${entry.value}")
            // The domain list is fetched again for each cookie, so each cookie uses whatever
            // getDomains returns at that moment.
            cookieDomainProvider.getDomains().forEach { domain ->
                cookieService.setCookies(domain, cookie)
            }
        }
    }

    /**
     * A null event (any non-Success result) or any other event type submits nothing.
     */
    private fun handleIdentityEvent(identityEvent: IdentityEvent?) {
        val event = when (identityEvent) {
            IdentityEvent.LOGIN -> {
                // Report that the user has successfully logged in
                EmailAuthEvent
            }
            IdentityEvent.LOGOUT -> {
                // Report that the user has successfully logged out
                RegionAuthEvent
            }
            IdentityEvent.ACCOUNT_CREATED -> {
                // Report that the user has successfully registered
                DisplayNameAuthEvent
            }
            else -> return
        }
        // Send event
        courier.submit(event)
    }

    /**
     * Update cookies with the Disney cookie service. Calls storeCookies as well to save them into the CookieService.
     * @param callbackUrl Optionally, the engine can give the brain a URL to navigate to after cookie update.
     */
    private fun updateCookies(callbackUrl: String? = null): Single<WebAppAction> =
        cookieRepository.fetchCookies()
            .map { cookiesMap ->
                // Only store the cookies if the map is not empty
                if (cookiesMap.isNotEmpty()) {
                    storeCookies(cookiesMap)
                }

                when {
                    // If the engine sent an action to navigate to a specific URL, respect that
                    !callbackUrl.isNullOrBlank() -> WebAppAction.LoadUrl(callbackUrl)
                    // Otherwise, tell the engine to hide the web app if we have cookies
                    cookiesMap.isNotEmpty() -> WebAppAction.Hide
                    // Without cookies, exit the web app entirely.
                    else -> WebAppAction.Exit
                }
            }

    /**
     * url reaches updateCookies, so a successful login with a non-blank url yields LoadUrl even
     * when the cookie map is empty.
     */
    private fun resolveIdentityResult(result: IdentityResult<*>, url: String?): Single<WebAppAction> {
        return when (result) {
            is IdentityResult.Success -> {
                // Update the cookies on success
                updateCookies(url)
            }
            is IdentityResult.Failure -> when (result.reason) {
                // Cancelling becomes Exit, which openLoginDisney drops. No action reaches the
                // engine and no login event is submitted.
                FailureReason.USER_CANCELLED -> {
                    // Exit if the user cancels
                    Single.just(WebAppAction.Exit)
                }
                else -> throw result.throwable ?: Throwable(result.message)
            }
        }
    }
}
