/*
 * Drives the account-link screen. Texts come from the translation manager, with keys chosen by
 * login state and the tablet flag. The image URL is fetched through AccountLinkConfig and handed
 * to the view. Linking starts either from linkAccount or from a OneId login or create-account
 * event, and each result goes to the listener, the courier and the view. Every subscription lives
 * in one CompositeDisposable that stop disposes for good.
 */
package com.solrotix.billing.nudge

import android.content.Context

import com.evtetec.courier.Courier
import com.evtetec.log.DevLog
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.billing.R
import com.solrotix.billing.models.telx.AccountLinkCompleteEvent
import com.solrotix.billing.models.telx.AccountLinkFailedEvent
import com.solrotix.billing.models.telx.AccountLinkFullTakeoverEvent
import com.solrotix.billing.models.telx.AccountLinkSetupEvent
import com.solrotix.billing.models.telx.AccountLinkSkipEvent
import com.solrotix.billing.models.telx.PaywallContextBuilder
import com.solrotix.billing.user.BaseUserEntitlementManager
import com.solrotix.billing.user.PaywallUserManager
import com.solrotix.billing.utils.BaseBamSdkUtils
import com.solrotix.billing.utils.PaywallClientInterfaceContract
import com.solrotix.billing.utils.PaywallInterface
import com.solrotix.billing.utils.PaywallTranslationManager
import com.solrotix.onboarding.OneIdEvent
import com.solrotix.onboarding.util.OneIdException
import com.solrotix.utilities.LogHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

private const val TAG = "AccountLinkPresenter"

open class AccountLinkPresenter(
    mediaUrlProvider: MediaUrlProvider,
    private val courier: Courier,
    private val paywallContextBuilder: PaywallContextBuilder
) : AccountLinkContract.Presenter {

    /**
     * Stays false until trackView sets it, and is read only when a link completes.
     */
    private var isNudge: Boolean = false
    /**
     * Once stop has disposed this, any later add disposes the new subscription at once, so nothing
     * started after stop runs.
     */
    private val disposables = CompositeDisposable()
    
    /**
     * Clears the navigation method until trackView supplies one. Only Login and CreateAccount
     * events start linking, and no subscription is made when oneIdService is null.
     */
    init {
        paywallContextBuilder.navigationMethod("")
        PaywallInterface.oneIdService
                ?.events()
                ?.filter { it == OneIdEvent.Login || it == OneIdEvent.CreateAccount }
                ?.subscribe({
                    linkAccount()
                })
                ?.addTo(disposables)
    }

    /**
     * Null until setView, and every callback uses a safe call. Results that arrive with no view
     * attached are dropped.
     */
    private var view: AccountLinkContract.View? = null
    private val accountLinkConfig = AccountLinkConfig(PaywallInterface.paywallConfigManagerProvider.paywallManager, mediaUrlProvider)
    private val translationManager: PaywallTranslationManager = PaywallInterface.paywallConfigManagerProvider.translationManager

    private val userEntitlementManager: BaseUserEntitlementManager = BaseBamSdkUtils.bamComponent.userEntitlementManager
    private val paywallUserManager: PaywallUserManager = PaywallUserManager.getInstance()
    /**
     * May be null. Listener callbacks are then skipped and isTablet reports false.
     */
    private val accountLinkPresenterListener: PaywallClientInterfaceContract.AccountLinkPresenterListener? = PaywallInterface.accountLinkPresenterListener

    override fun setView(view: AccountLinkContract.View) {
        this.view = view
    }

    override fun getHeadlineText(): String =
            translationManager.getTranslation("iap.Link_Title")

    /**
     * Login state is checked first, so a logged-in tablet user gets the logged-in text. A
     * logged-out tablet user gets "iap.Link_Text_Tablet".
     */
    override fun getBodyText(): String = translationManager.getTranslation(
            when {
                isLoggedIn() -> "iap.Link_Text_Logged_In"
                isTablet() -> "iap.Link_Text_Tablet"
                else -> "iap.Link_Text_Phone"
            }
    )

    override fun getPrimaryCtaText(): String = when {
        isLoggedIn() -> translationManager.getTranslation("iap.Link_My_Account")
        else -> translationManager.getTranslation("base.logInOrSignUp")
    }

    override fun getSecondaryCtaText(): String {
        return translationManager.getTranslation("iap.Not_Now");
    }

    override fun getImageResource(): Int = R.drawable.account_link_image

    /**
     * Success reaches the view on the main thread because AccountLinkConfig observes there.
     * Failures only produce an ErrorEvent, and the view is not told.
     */
    override fun retrieveImageAsset(context: Context) {

        disposables.add(
                retrieveObservable(context)
                        .subscribe({ url ->
                            DevLog.debug("Image URL retrieved: $url")
                            view?.onImageAssetRetrieved(url)
                        }, { error ->
                            courier.send(ErrorEvent("Error retrieving URL.", error))
                        })
        )
    }

    /**
     * Queries the user manager on every call. A OneIdException counts as logged out and is
     * reported, while any other exception propagates.
     */
    override fun isLoggedIn(): Boolean {
        var result: Boolean

        try {
            result = paywallUserManager.userLoggedIn()
        } catch (exception: OneIdException) {
            courier.send(ErrorEvent("Failed attempt to verify if user is logged in AccountLinkPresenter", exception))
            result = false
        }

        return result
    }

    /**
     * Each call starts a new request, with work on the io scheduler and results on the main
     * thread. On success, the listener, log and completion event all run before the view is told.
     */
    override fun linkAccount() {
        disposables.add(userEntitlementManager
            .linkSubscriptionsWithAccount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           accountLinkPresenterListener?.onTrackLinkAccountSuccess()
                           LogHelper.d(TAG, "Account successfully linked.")
                           trackAccountLinkComplete()
                           view?.onAccountLinked()
                       }, { error ->
                           accountLinkPresenterListener?.onTrackLinkAccountError()
                           trackAccountLinkFailed()
                           LogHelper.e(TAG, "Error linking subscription", error)
                           view?.onAccountLinkFailure()
                       }))
    }

    /**
     * Disposal is final, so after stop this presenter also stops reacting to OneId events.
     */
    override fun stop() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * isNudge is stored here so that a later AccountLinkCompleteEvent carries it. The navigation
     * method is set before the takeover event is sent.
     */
    override fun trackView(navMethod: String, isNudge: Boolean) {
        this.isNudge = isNudge
        paywallContextBuilder.navigationMethod(navMethod)
        courier.send(AccountLinkFullTakeoverEvent)
    }

    override fun trackSetupAction() {
        courier.send(AccountLinkSetupEvent)
    }

    override fun trackSkipAction() {
        courier.send(AccountLinkSkipEvent)
    }

    /**
     * Open so subclasses can replace the completion event. It uses the isNudge from the latest
     * trackView.
     */
    protected open fun trackAccountLinkComplete() {
        courier.send(AccountLinkCompleteEvent(isNudge))
    }

    private fun trackAccountLinkFailed() {
        courier.send(AccountLinkFailedEvent)
    }

    private fun retrieveObservable(context: Context): Observable<String> = if (isTablet())
        accountLinkConfig.getTabletUrl(context)
    else
        accountLinkConfig.getHandsetUrl(context)

    /**
     * Returns false when no listener is set, which sends retrieveObservable to the handset URL.
     */
    open fun isTablet(): Boolean = accountLinkPresenterListener?.isTablet ?: false
}
