/*
 * Turns OneId events into app state: handleOneIDEvent sends each event kind to a handler, and the
 * login path chains the OneId session, a guest refresh and a cached-guest read into a Single of
 * OneIDSessionGuest. On success the guest's swid, token, name and email are written to
 * EspnDataModule and to OnboardingHelper.currentUserOrEmpty, which anonymous login and logout
 * reset to a guest with empty fields. The initialization flag picks between reporting a fresh
 * sign-in and restoring a stored session by restarting cookies, downloading user entries and
 * registering the swid for alerts.
 */
package com.solrotix.droid.tc.onboarding

import com.evtetec.id.android.GuestCallbackData
import com.solrotix.data.EspnDataModule
import com.solrotix.droid.tc.TournamentChallengeApplication
import com.solrotix.droid.tc.control.Controller
import com.solrotix.notifications.EspnNotificationManager
import com.solrotix.utilities.LogHelper
import com.solrotix.onboarding.OneIdEvent
import com.solrotix.onboarding.OneIdGuest
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSession
import com.solrotix.onboarding.util.RxOneIdCallback
import io.reactivex.Single

class TCOnboardingHandler(
    private val oneIdService: OneIdService,
    private val oneIdRequestData: OneIdRequestData
) : OnboardingListener(), OneIDEventHandler {

    private val TAG = TCOnboardingHandler::class.java.simpleName

    /**
     * Login and CreateAccount both call handleLoginEvent without an argument, so they use whatever
     * default the overridden declaration gives initialization; their errors only reach the log.
     */
    fun handleOneIDEvent(oneIdEvent: OneIdEvent) {
        LogHelper.d(TAG, oneIdEvent.toString())
        when (oneIdEvent) {
            OneIdEvent.Login -> {
                handleLoginEvent()?.subscribe(
                    {},
                    {
                        LogHelper.e(TAG, it.localizedMessage ?: "")
                    })
            }
            OneIdEvent.AnonymousLogin -> handleAnonymousLoginEvent()
            OneIdEvent.Logout -> handleLogoutEvent()
            OneIdEvent.CreateAccount -> handleCreateAccountEvent()
            OneIdEvent.Close -> handleCloseEvent()
            OneIdEvent.Initialized -> handleInitializedEvent()
        }
    }

    /**
     * Refreshes guest data (with the false flag passed as given), then reads the guest from cache;
     * retry(1) resubscribes the whole chain once if either step fails. The guest is paired with
     * the session that was passed in, so the next step has both.
     */
    private fun getOneIDGuest(rxOneIdCallback: RxOneIdCallback<GuestCallbackData>, oneIdSession: OneIdSession): Single<Pair<OneIdSession, OneIdGuest>> {
        return oneIdService.refreshGuestData(oneIdRequestData, false).andThen(oneIdService.oneIdGuestFromCache())
            .retry(1)
            .map { oneIdSession to it }
    }

    private fun parseOneIDGuest(oneIdSession: OneIdSession, oneIdGuest: OneIdGuest): OneIDSessionGuest {
        return OneIDSessionGuest(
            swid = oneIdSession.swid,
            s2Token = oneIdSession.s2Token,
            displayName = oneIdGuest.displayName,
            email = oneIdGuest.email
        )
    }

    /**
     * Only an explicit false counts as a user sign-in; true and null both take the restore branch.
     * The session is retried up to two more times before the guest is fetched, and doOnSuccess
     * runs its side effects before the subscriber receives the guest.
     */
    override fun handleLoginEvent(initialization: Boolean?): Single<OneIDSessionGuest> {
        val rxOneIdCallback = RxOneIdCallback<GuestCallbackData>()
        return oneIdService.session
            .retry(2)
            .flatMap {
                getOneIDGuest(rxOneIdCallback, it)
            }
            .map { (oneIdSession, oneIdGuest) ->
                parseOneIDGuest(oneIdSession, oneIdGuest)
            }
            .doOnSuccess {
                LogHelper.d(TAG, "OneIdRequestData fetched successfully")
                onLoginSuccess(it)

                if (initialization == false) {
                    onSignInSuccessful()
                } else {
                    // Don't track Sign in if it is coming from init. Restart the cookie manager
                    TournamentChallengeApplication.getSingleton().initCookieManager()
                    Controller.getInstance().beginUserEntriesDownload()
                    // A restored session registers its swid with the alert API, as a login does.
                    if (it.swid.isNotEmpty()) EspnNotificationManager.registerSwidWithAlertApi(it.swid)
                }
            }
            .doOnError {
                // Errors are only logged here and still reach whoever subscribes.
                LogHelper.d(TAG, it.message)
            }
    }

    override fun handleAnonymousLoginEvent() {
        OnboardingHelper.currentUserOrEmpty = OneIDSessionGuest(
            swid = "",
            s2Token = "",
            displayName = "",
            email = ""
        )
    }

    override fun handleLogoutEvent() {
        OnboardingHelper.currentUserOrEmpty =
            OneIDSessionGuest(
                swid = "",
                s2Token = "",
                displayName = "",
                email = ""
            )
        onSignOutSuccessful()
    }

    override fun handleCreateAccountEvent() {
        onRegisterSuccess()
        handleLoginEvent()?.subscribe(
            {},
            {
                LogHelper.e(TAG, it.localizedMessage ?: "")
            })
    }

    override fun handleCloseEvent() {
        TournamentChallengeApplication.getSingleton()?.let {
            sendLocalBroadcast("com.solrotix.framework.ONBOARDING_CLOSED_EVENT", it)
        }
    }

    /**
     * filter turns the session into a Maybe, so with no s2 token nothing is emitted and no login
     * runs. With a token, handleLoginEvent(true) restores the session without tracking a sign-in.
     */
    override fun handleInitializedEvent() {
        oneIdService.session
            .filter { it.s2TokenPresent }
            .flatMapSingle {
                handleLoginEvent(true)
            }
            .doOnError {
                LogHelper.d(TAG, it.message)
            }
            .subscribe(
                {},
                {
                    LogHelper.e(TAG, it.localizedMessage)
                })
    }

    private fun onLoginSuccess(oneIDSessionGuest: OneIDSessionGuest) {
        val instance: EspnDataModule = EspnDataModule.getInstance()
        // The data module writes need the application context, so they are skipped when there is
        // no application singleton, but currentUserOrEmpty below is still set. The blue cookie is
        // cleared, and DID cookies are updated only after the new swid and token are stored.
        TournamentChallengeApplication.getSingleton()?.let {app ->
            val context = app.applicationContext
            instance.setSwid(context, oneIDSessionGuest.swid)
            instance.setAuthToken(context, oneIDSessionGuest.s2Token)
            instance.setBlueCookie(context, null)
            instance.setUsername(context, oneIDSessionGuest.displayName)
            instance.setUserEmailId(context, oneIDSessionGuest.email)
            EspnCookieManager.updateDIDCookies(context)
        }
        OnboardingHelper.currentUserOrEmpty = oneIDSessionGuest
    }
}
