package com.solrotix.droid.tc.paywall

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import com.evtetec.commerce.PaywallContentAction
import com.evtetec.commerce.PaywallRepository
import com.evtetec.commerce.container.createContainerIntent
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.log.DevLog
import com.solrotix.billing.accounthold.startAccountHoldActivity
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.nudge.REQUEST_CODE_NUDGE
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.droid.tc.analytics.NavMethodType
import com.solrotix.droid.tc.analytics.summary.SummaryHelper
import com.solrotix.droid.tc.control.Controller
import com.solrotix.onboarding.OneIdService

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

private const val ACTIVITY_REQUEST_PAYWALL = 100

/**
 * Entry point into any paywall-related blocker experiences
 */
class PaywallGatewayActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var paywallRepository: PaywallRepository
    @Inject
    lateinit var userEntitlementManager: BaseUserEntitlementManager
    @Inject
    lateinit var oneIdService: OneIdService
    @Inject
    lateinit var dialogHelper: DialogHelper

    /**
     * Serialized so results can be pushed from any thread. A PublishSubject never replays, so a
     * listener only sees results emitted after it subscribes. Each take(1) consumer gets just the
     * next result.
     */
    private val activityResults: Subject<Int> = PublishSubject.create<Int>().toSerialized()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set from the "commerceDismissTag" extra in onActivityResult. It is read in
     * handlePaywallResult to choose the account hold screen after the paywall closes.
     */
    private var launchAccountHold = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_loading) // re-use Bracket Bound activity layout

        // Analytics nav
        if (Controller.getInstance().analyticsData.navMethod == NavMethodType.NAVMETHOD_NEWS) {
            Controller.getInstance().analyticsData.navMethod = NavMethodType.NAVMETHOD_STORY_PAYWALL
        }

        // Check if account hold is present
        val accountHoldActivity = userEntitlementManager.getAccountHoldPackages(this)
        // With an account hold present, the hold screen is shown instead of the paywall. The visit
        // counter and the paywall request are skipped on this path.
        if (accountHoldActivity != null) {
            startAccountHoldActivity(this, accountHoldActivity, ACTIVITY_REQUEST_PAYWALL)
        } else {
            updatePaywallAnalytics()
            launchPaywall()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reset if onNewIntent is called
        launchAccountHold = false
        // clear() disposes the pending streams but leaves the container usable. After dispose() in
        // onDestroy, anything added later is disposed at once.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        launchAccountHold = false
        compositeDisposable.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Return result if this event came from the account link activity
        if (requestCode == REQUEST_CODE_NUDGE) {
            // This result is forwarded unchanged to this activity's caller. REQUEST_CODE_NUDGE is the same code
            // launchAccountLink filters on. Execution continues into the branch below.
            setResult(resultCode)
            finish()
        }

        // A cancel from any child screen ends the whole gateway. Any waiting take(1) stream never
        // receives an event.
        if (resultCode == Activity.RESULT_CANCELED) {
            // Needed for NAVMETHOD_STORY_PAYWALL instance
            AnalyticsHelper.setPreviousPage("ESPN+ Paywall")
            finish()
        } else {
            // If the user presses back out of the account hold screen, don't launch account hold again
            launchAccountHold = data?.getStringExtra("commerceDismissTag") == "accountHold"
            // The flag is assigned before emitting, so handlePaywallResult sees the new value when
            // this event reaches it.
            this.activityResults.onNext(requestCode)
        }
    }

    /**
     * Requests the paywall container from paywallRepository and launches it
     */
    private fun launchPaywall() {
        // Results are observed on the main thread because both outcomes start an activity or show
        // a dialog.
        paywallRepository.checkPaywall(PaywallContentAction.Subscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ courierContainer ->
                    handlePaywallResult()
                    // handlePaywallResult() must subscribe before this launch. Otherwise the
                    // paywall result reaches activityResults with no listener and is lost.
                    startActivityForResult(createContainerIntent(this, courierContainer), ACTIVITY_REQUEST_PAYWALL)
                }, {
                    DevLog.error("Error Launching Paywall - paywallRepository.checkPaywall() error:  " + it.message)
                    displayErrorDialog()
                })
                .addTo(compositeDisposable)
    }

    /**
     * Parses entitlement to determine if the paywall should be dismissed, or links user's account
     * or launches the account hold screen
     */
    private fun handlePaywallResult() {
        // Take first result from paywall flow and handle
        this.activityResults.take(1)
                // if not the paywall request, ignore event and end stream
                .filter { it == ACTIVITY_REQUEST_PAYWALL }
                .singleElement()
                        // NOTE - SINGLE
                .flatMapSingle { requestCode ->
                    userEntitlementManager.syncAfterPaywall(oneIdService).map { requestCode }
                }
                        // NOTE - MAYBE
                .flatMapMaybe { requestCode ->
                    userEntitlementManager.isAnonymousPremiumUser(oneIdService, false).flatMapMaybe { isAnonymous ->
                        when {
                            // Launch account link and emit Maybe of the account link result
                            isAnonymous -> launchAccountLink()

                            // Launch account hold and emit Maybe of the account hold result
                            launchAccountHold -> launchAccountHold()

                            //Maybe of the result of launching paywall
                            else -> Maybe.just(requestCode)
                        }
                    }
                }
                .subscribe({
                    // object was emitted, entitlement is handled
                    // set previous page and return result
                    AnalyticsHelper.setPreviousPage("ESPN+ Paywall")
                    // Runs only when a Maybe emits. If the request code doesn't match, the Maybe
                    // completes empty and neither callback runs.
                    setResult(Activity.RESULT_OK)
                    finish()
                }, {
                    // Show generic error dialog
                    DevLog.error("Error handling paywall result - " + it.message)
                    // Errors from syncAfterPaywall, isAnonymousPremiumUser or the launched child
                    // flows all end here.
                    displayErrorDialog()
                })
                .addTo(compositeDisposable)
    }

    /**
     * Eagerly launches account link activity and waits for result
     *
     * NOTE: Maybe emits the request code if a result was received
     */
    private fun launchAccountLink(): Maybe<Int> {
        // The launch happens in doOnSubscribe, so the listener is attached before the screen
        // starts and its result can't be missed.
        return this.activityResults.take(1)
                // if not the account link request, ignore event and end stream
                .filter { it == REQUEST_CODE_NUDGE }
                .singleElement()
                .doOnSubscribe {
                    AnalyticsHelper.buildLinkAccountPage(Controller.getInstance().analyticsData.navMethod.value)
                    val navMethod = Controller.getInstance().analyticsData.navMethod.value
                    AccountLinkActivity.startActivityForNudgeResult(this, navMethod, false)
                    // Overwritten only after the launch, so the analytics page and the screen
                    // above both get the previous nav method.
                    Controller.getInstance().analyticsData.navMethod = NavMethodType.NAVMETHOD_ESPN_LINK_ACCOUNT
                }
    }

    /**
     * Eagerly launches account hold activity and waits for result
     *
     * NOTE: Maybe emits the request code if a result was received
     */
    private fun launchAccountHold(): Maybe<Int> {
        return this.activityResults.take(1)
                // if not the paywall request, ignore event and end stream
                .filter { it == ACTIVITY_REQUEST_PAYWALL }
                .singleElement()
                .doOnSubscribe {
                    // The hold item is looked up again at subscribe time, because it may have
                    // changed since onCreate.
                    val accountHoldActivity = userEntitlementManager.getAccountHoldPackages(this)
                    if (accountHoldActivity != null) {
                        startAccountHoldActivity(this, accountHoldActivity, ACTIVITY_REQUEST_PAYWALL)
                    } else {
                        // No setResult here, so the caller gets the default RESULT_CANCELED. The
                        // Maybe never emits.
                        finish()
                    }
                }
    }

    /**
     * The last listener runs the same close action as the positive button. Every way out of the
     * dialog therefore closes the activity.
     */
    private fun displayErrorDialog() {
        dialogHelper.showDialogResMessage(R.string.paywall_generic_error_message,
                null,
                false,
                com.evtetec.paywall.R.style.AlertDialogThemeMaterial,
                dialogHelper.createDismissAndFinishButton(),
                null,
                { dialogInterface -> dialogHelper.createDismissAndFinishButton().action.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE)})
    }

    /**
     * Called only when the paywall itself is launched. The new visit count is copied into both
     * summaries.
     */
    private fun updatePaywallAnalytics() {
        Controller.getInstance().analyticsData.apply {
            isPayWallShown = true
            payWallVisits += 1
            SummaryHelper.getBracketPredictorSummary().setPaywallVisits(payWallVisits)
            SummaryHelper.getBracketAnalyzerSummary().setPaywallVisits(payWallVisits)
        }
    }
}
