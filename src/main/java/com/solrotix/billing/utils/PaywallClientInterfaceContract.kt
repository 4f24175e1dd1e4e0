/*
 * Declares what a host app supplies to the paywall and account-link flows: app-level settings such
 * as the shared preference name, application, SDK environment and QA flag, plus nested listener
 * interfaces for account linking, the paywall screen's lifecycle and the presenter's analytics
 * events. Only declarations appear here; implementers decide all behavior.
 */
package com.solrotix.billing.utils

import android.app.Application
import android.content.Context
import com.calvetra.iap.CalvetraIAPProduct
import com.calvetra.iap.CalvetraIAPPurchase
import com.calvetra.iap.CalvetraIAPResult
import com.fentatia.paywall.model.item.PaywallButton
import com.fentatia.paywall.model.item.PaywallItem
import com.jalnovo.sdk.purchase.AccessStatus
import com.solrotix.billing.paywall.PaywallPresenter

interface PaywallClientInterfaceContract {

    val sharedPrefName: String

    val application: Application

    val bamSdkEnvironment : Int

    val isQa : Boolean

    /**
     * Returns Unit, so any onboarding helper work happens as a side effect inside the implementer.
     */
    fun getOnboardingHelper()

    /**
     * Reports linking subscriptions to an account: a start, then completion or an error whose
     * throwable may be null.
     */
    interface AccountLinkListener {
        fun onLinkSubscriptionsWithAccountStart()

        fun onLinkSubscriptionsComplete()

        fun onLinkSubscriptionsError(throwable: Throwable?)
    }

    interface AccountLinkPresenterListener {
        fun onTrackLinkAccountError()

        fun onTrackLinkAccountSuccess()

        /**
         * Lets the presenter read the device form and a context from its host.
         */
        val isTablet: Boolean
        val context: Context
    }

    interface AccountLinkActivityListener {
        fun onStart()

        fun onStop()

        fun onDoAccountLink()

        fun onTurnOnNotification()

        fun onGoToMvpdLogin()

        fun onTrackABTestSuccess()
    }

    interface PaywallActivityListener {
        fun reportPaywallView()

        fun onResume()

        fun onDestroy()
    }

    /**
     * Callbacks for purchase results, restores, redemptions, button clicks, support contacts and
     * lifecycle, each handed the paywall objects involved.
     */
    interface PaywallPresenterAnalyticsListener {
        fun onHandleSubscriptionsSuccess(paywallActivityView: PaywallPresenter.PaywallActivityView)

        fun turnOnNotification(paywallActivityView: PaywallPresenter.PaywallActivityView)

        fun onPurchasesRestored(accessStatus: AccessStatus)

        fun onPurchaseSuccess(purchase: CalvetraIAPPurchase)

        fun onPurchaseError(result: CalvetraIAPResult)

        fun onLoginClicked(paywallButton: PaywallButton)

        fun onPurchaseClicked(paywallButton: PaywallButton)

        fun onMpvdClicked(paywallButton: PaywallButton)

        fun onRestoreClicked(paywallItem: PaywallItem)

        fun onProductsReceived(itemIDs: Map<String, CalvetraIAPProduct>)

        fun onPurchasesRedeemed(redeemResults: AccessStatus)

        fun makeTweetToSupport()

        fun makePhoneCallToSupport()

        fun startAnalytics()

        fun onDtcEntitledPostPurchase()

        fun trackPurchaseSuccess()

        fun onStart()

        fun onStop()
    }
}
