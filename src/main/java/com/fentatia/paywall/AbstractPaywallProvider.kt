package com.fentatia.paywall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.calvetra.config.strings.StringKeyOverrideStrings
import com.fentatia.dyna_ui.DynaUi
import com.fentatia.dyna_ui.json.ConfigurationJsonProvider
import com.fentatia.dyna_ui.view.ViewCreatedEvent
import com.fentatia.paywall.dagger.PaywallComponent
import com.fentatia.paywall.purchase.BamPurchaseDelegate
import com.fentatia.paywall.purchase.PurchaseAcknowledger
import com.fentatia.paywall.purchase.PurchaseActivator
import com.fentatia.paywall.purchase.PurchaseDelegate
import com.fentatia.paywall.redemption.CalvetraRedemptionDelegate
import com.fentatia.paywall.redemption.FentatiaReceiptCache
import com.fentatia.paywall.redemption.RedemptionDelegate
import com.fentatia.paywall.service.PaywallService
import com.fentatia.paywall.service.ServiceEvent
import com.jalvivik.iap.PurchaseTokenParams
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.sdk.Session
import io.reactivex.Observable
import timber.log.Timber

/**
 * The root class to provision a subscription management screen that contains interactions with restoring and fulfiling active subscriptions
 */
abstract class AbstractPaywallProvider constructor(
		private val bamSdkSession: Session
) : PaywallProvider, PurchaseAcknowledger, PurchaseActivator {

	/**
	 * purchaseDelegate and dynaUI are set only in initPaywall. redemptionDelegate is also set by
	 * connectHeadless. Reading any of them earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var purchaseDelegate: PurchaseDelegate
	private lateinit var redemptionDelegate: RedemptionDelegate
	private lateinit var dynaUI: DynaUi

	/**
	 * This is set only through connectToPaywall. Every method that forwards to it throws until
	 * then, even after connectHeadless.
	 */
	lateinit var paywallService: PaywallService

	/**
	 * Override Strings to use for the Paywall
	 */
	var overrideStrings: StringKeyOverrideStrings? = null

	/**
	 *	Set of default currencies to display prices.
	 */
	var currencyWhitelist: Set<String>? = null

	/**
	 * Hears the paywall's clicks and purchase results, when set before connecting.
	 */
	var listener: FentatiaPaywallListener? = null

	/**
	 * Activity to support the paywall
	 */
	private var activity: Activity? = null

	/**
	 * Construct and initialize PaywallService using defaults
	 * @param activity Activity to help the paywall with lifecycle events and dialogs
	 */
	private fun initPaywall(activity: Activity) {
		Timber.e("INIT PAYWALL VIEW")

		val component = getComponent(activity, bamSdkSession)
		// Strings set before connecting take priority. The component defaults apply only when none
		// were given.
		if (overrideStrings == null) {
			overrideStrings = component.stringKeyOverrides
		}

		purchaseDelegate = BamPurchaseDelegate(component.market)
		redemptionDelegate = CalvetraRedemptionDelegate(bamSdkSession, FentatiaReceiptCache(activity, bamSdkSession))
		dynaUI = DynaUi(overrideStrings!!)

		// toSet hands the service a copy, so later changes to the caller's set do not reach it. A
		// null whitelist stays null.
		paywallService = PaywallService(activity, "base64k", component, dynaUI, purchaseDelegate, redemptionDelegate, overrideStrings, currencyWhitelist?.toSet())
		listener?.let { PaywallListenerBridge(paywallService, component.vendorSkuJsonKey, it) }
	}

	/**
	 * Abstract function to construct the Dagger component for this paywall
	 * (must be implemented by PaywallProviders to build the proper component)
	 * @property activity Activity to help the paywall with lifecycle events and dialogs
	 * @property bamSdkSession BAM SDK Session
	 * @return PaywallComponent for this DI component
	 */
	abstract fun getComponent(activity: Activity, bamSdkSession: Session): PaywallComponent

	override fun acknowledgePurchase(purchase: BaseIAPPurchase) {
		paywallService.acknowledgePurchase(purchase)
	}

	override fun activatePurchase(purchase: BaseIAPPurchase) {
		 paywallService.activatePurchase(purchase)
	}

	fun cleanUp() = paywallService.cleanUp()

	/**
	 * Only the redemption delegate is built, which is enough for resolveTempAccess. paywallService
	 * stays unset.
	 */
	fun connectHeadless(context: Context) {
		redemptionDelegate = CalvetraRedemptionDelegate(bamSdkSession, FentatiaReceiptCache(context, bamSdkSession))
	}

	/**
	 * bind the paywall to the activity for showing dialogs
	 * This MUST be called in order for the paywall to correctly initialize itself and work correctly
	 * @param activity Activity to help the paywall with lifecycle events and dialogs
	 */
	override fun connectToPaywall(activity: Activity) {
		// This is stored first because createView and restoreDeviceReceiptsInBackground check it.
		this.activity = activity

		initPaywall(activity)
	}

	override fun consumePurchase(purchase: BaseIAPPurchase) {
		paywallService.consumePurchase(purchase)
	}

	override fun createView(jsonProvider: ConfigurationJsonProvider): View {
		// The view needs the activity as its context. Checking here gives a clear message instead
		// of a bare null assertion.
		if (this.activity == null) {
			throw IllegalStateException("Fentatia PaywallView needs an Activity.  Call connectToPaywall(Activity), or build the provider with an Activity")
		}
		// The !! is required because activity is a mutable property, so Kotlin cannot smart cast
		// it after the check.
		return dynaUI.createView(activity!!, jsonProvider)
	}

	override fun disconnectFromPaywall() {
	}

	override fun getClickEvents(): Observable<View> {
		return paywallService.clickEvents
	}

	fun getFocusChangeEvents(): Observable<View> {
		return paywallService.focusChangeEvents
	}

	override fun getPurchaseEvents(): Observable<ServiceEvent> {
		return paywallService.serviceEvents
	}

	override fun getViewCreatedEvents(): Observable<ViewCreatedEvent> {
		return paywallService.viewCreatedEvents
	}

	/**
	 * handle activity result. NB should be called by view hosting activity onActivityResult.
	 *
	 * @param requestCode 	id of request
	 * @param resultCode	activity result
	 * @param data			data in result
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		paywallService.handleActivityResult(requestCode, resultCode, data)
	}

	/**
	 * Purchase via the paywall.
	 *
	 * @param product Product to purchase
	 */
	override fun purchase(product: PurchaseTokenParams) {
		paywallService.purchase(product)
	}

	/**
	 * Load available SKU's
	 * @param skus List of SKUs
	 */
	fun queryProducts(skus: List<String>) {
		paywallService.queryProducts(skus)
	}

	/**
	 * attempt to restore the access promised by the application ie. until this time we shall let you in
	 */
	fun resolveTempAccess() {
		// This works after connectHeadless alone, since it touches only the redemption delegate.
		redemptionDelegate.restoreFromTempAccess()
	}

	/**
	 * Restore user subscriptions.
	 */
	fun restore() {
		paywallService.restore()
	}

	/**
	 * It runs the same restore as restore(). The only difference is that it fails fast when no
	 * activity is bound.
	 */
	override fun restoreDeviceReceiptsInBackground() {
		if (this.activity == null) {
			throw IllegalStateException("Paywall needs an Activity to restore device receipts")
		}
		paywallService.restore()
	}

	/**
	 * Upgrade an existing purchase to a different plan.
	 *
	 * @param product   product to update to
	 * @param oldSku    product to update from
	 * @param purchase  original purchase that we are upgrading
	 */
	fun upgrade(product: PurchaseTokenParams, oldSku: String, purchase: BaseIAPPurchase) {
		paywallService.upgradePurchase(product, oldSku, purchase)
	}

	companion object {
		private const val TAG = "FentaTiaPaywallProvider"
	}
}
