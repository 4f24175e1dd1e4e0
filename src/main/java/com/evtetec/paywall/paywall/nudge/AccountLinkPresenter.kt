/*
 * Drives the account-link screen. It supplies the view's texts and image, starts the identity
 * login, links subscriptions to the account and reports each step as a courier event. Results
 * reach the view attached with attachView. Every Rx subscription, including the session listener
 * started in the constructor, shares one CompositeDisposable that detachView disposes.
 */
package com.evtetec.paywall.paywall.nudge

import com.evtetec.courier.Courier
import com.evtetec.helper.app.StringResources
import com.evtetec.log.LogRouter
import com.evtetec.paywall.AccountLinkContextBuilder
import com.evtetec.paywall.PaywallDrawables
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.models.telx.AccountLinkCancelEvent
import com.evtetec.paywall.models.telx.AccountLinkCompleteEvent
import com.evtetec.paywall.models.telx.AccountLinkErrorEvent
import com.evtetec.paywall.models.telx.AccountLinkNotNowEvent
import com.evtetec.paywall.models.telx.AccountLinkStartEvent
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.onboarding.OneIdRequestData
import com.solrotix.onboarding.OneIdService
import com.solrotix.onboarding.OneIdSessionEvent
import com.solrotix.onboarding.util.OneIdException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class AccountLinkPresenter(
    mediaUrlProvider: MediaUrlProvider,
    private val courier: Courier,
    private val oneIdService: OneIdService,
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val stringHelper : StringResources,
    private val accountLinkContextBuilder: AccountLinkContextBuilder,
) {

    /**
     * Null until attachView, and every view call uses ?., so any result that arrives earlier is
     * dropped.
     */
    private var view: AccountLinkView? = null
    /**
     * Once detachView disposes this, any later add is disposed at once, so the presenter cannot be
     * reused.
     */
    private val compositeDisposable = CompositeDisposable()
    private val accountLinkConfig = AccountLinkConfig(mediaUrlProvider)
    /**
     * Written by startLinking and read by sendLinkedEvent, and stays false if startLinking never
     * ran.
     */
    private var nudge = false

    /**
     * Each matching event starts its own linkAccount call, which picks its threads itself.
     */
    init {
        // Links the account whenever the session reports Expired or Refreshing
        oneIdService.events
                .filter { event: OneIdSessionEvent -> event == OneIdSessionEvent.Expired || event == OneIdSessionEvent.Refreshing }
                .subscribe { linkAccount() }
                .addTo(compositeDisposable)
    }

    /**
     * Uses the resources passed in, not the constructor's stringHelper. A failure, such as a
     * template without {scale}, goes to the courier, not to the view.
     */
    fun retrieveImageAsset(stringHelper: StringResources) {
        compositeDisposable.add(getImageUrl(stringHelper)
            .subscribe({
                LogRouter.fourthChannel.logMessage("Image URL retrieved: $it")
                view?.loadImage(it)
            }) {
                courier.send(WrappedProblemEvent("Error retrieving URL.", it))
            })
    }

    fun getImageUrl(stringHelper: StringResources): Single<String> = accountLinkConfig.getHandsetUrl(stringHelper)

    fun attachView(view: AccountLinkView) {
        this.view = view
    }

    fun detachView() {
        compositeDisposable.dispose()
    }

    fun sendLinkedEvent() {
        courier.send(AccountLinkCompleteEvent(nudge))
    }

    fun sendErrorEvent() {
        courier.send(AccountLinkErrorEvent)
    }

    fun sendNotNowEvent() {
        courier.send(AccountLinkNotNowEvent)
    }

    fun sendCancelEvent() {
        courier.send(AccountLinkCancelEvent)
    }

    fun startLinking(navMethod: String, nudge: Boolean) {
        this.nudge = nudge
        accountLinkContextBuilder.setOrigin(navMethod)
        courier.send(AccountLinkStartEvent)
    }

    /**
     * Picks the logged-in or phone text by isLoggedIn, which returns false when the check throws.
     */
    fun getDescription(): String = if(isLoggedIn())
        stringHelper.getString2(StringIds.account_link_logged_in)
    else
        stringHelper.getString2(StringIds.account_link_phone)

    fun getHeadlineText(): String = stringHelper.getString2(StringIds.account_link_headline_text)

    fun getImageResId(): Int = PaywallDrawables.account_link_image

    fun getActionButtonText(): String =
        if(isLoggedIn())
            stringHelper.getString2(StringIds.account_link_my_account)
        else
            stringHelper.getString2(StringIds.account_link_log_in_or_sign_up)

    fun getSkipButtonText(): String = stringHelper.getString2((StringIds.not_now))

    /**
     * Launches the identity flow only when the session has no s2 token, and otherwise completes
     * with no action. Only failures are acted on.
     */
    fun initLogin(oneIdRequestData: OneIdRequestData) {
        oneIdService.session()
            .filter { !it.s2TokenPresent }
            .flatMapCompletable {
                oneIdService.launchIdentityFlow(oneIdRequestData).ignoreElement()
            }
            .subscribe({}, { e ->
                courier.send(WrappedProblemEvent("Error launching identity flow.", e))
            })
            .addTo(compositeDisposable)
    }

    /**
     * Only a OneIdException is caught. It is reported, and false makes the text getters fall back
     * to their logged-out strings.
     */
    fun isLoggedIn(): Boolean {
        return try {
            oneIdService.isLoggedIn()
        } catch (e: OneIdException) {
            courier.send(WrappedProblemEvent("Failed attempt to verify if user is logged in AccountLinkPresenter", e))
            false
        }

    }

    /**
     * Links on the io scheduler and handles the result on the main thread. Success sends the
     * completion event with the current nudge flag and then calls showLinkSuccess. Failure sends
     * the error event, logs it and calls showLinkError.
     */
    fun linkAccount() {
        compositeDisposable.add(userEntitlementManager
            .linkSubscriptionsWithAccount(oneIdService)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                LogRouter.fourthChannel.logMessage("Account successfully linked.")
                sendLinkedEvent()

                view?.showLinkSuccess()

            }, { e ->
                sendErrorEvent()

                LogRouter.firstChannel.logThrowableWithMessage(e, "Error linking subscription")
                view?.showLinkError()
            }))
    }

}
