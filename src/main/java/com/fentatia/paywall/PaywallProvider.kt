package com.fentatia.paywall

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fentatia.dyna_ui.json.ConfigurationJsonProvider
import com.fentatia.dyna_ui.view.ViewCreatedEvent
import com.fentatia.paywall.service.ServiceEvent
import com.jalvivik.iap.PurchaseTokenParams
import io.reactivex.Observable

/**
 * Interface for all FENTATIA paywall access for the client application
 */
interface PaywallProvider {
	/**
	 * bind the paywall to the activity for showing dialogs
	 * This MUST be called in order for the paywall to correctly initialize itself and work correctly
	 * @param activity Activity to help the paywall with lifecycle events and dialogs
	 */
	fun connectToPaywall(activity: Activity)

	/**
	 * Create a View for the paywall using a configuration json provider
	 * @param jsonProvider Helper class for local paywall plans
	 * @return View of the paywall
	 */
	fun createView(jsonProvider: ConfigurationJsonProvider): View

	fun disconnectFromPaywall()

	/**
	 * Observer of click events from the paywall
	 * @return Observable to listen to click event
	 */
	fun getClickEvents(): Observable<View>

	/**
	 * Listen to purchase events that occur inside of the paywall
	 * @return Observable to listen to purchase events
	 */
	fun getPurchaseEvents(): Observable<ServiceEvent>

	/**
	 * Listen to View creation events
	 * @return Observable to listen to View creation events
	 */
	fun getViewCreatedEvents(): Observable<ViewCreatedEvent>

	/**
	 * handle activity result. This must be used by the view hosting activity onActivityResult.
	 *
	 * @param requestCode 	id of request
	 * @param resultCode	activity result
	 * @param data			data in result
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

	/**
	 * Launch a purchase flow for a product
	 * @param product Product to purchase
	 */
	fun purchase(product: PurchaseTokenParams)

	/**
	 * Kicks off the restore receipts flow in the background. It will not yield a callback.
	 *
	 * Throws IllegalStateException if an Activity is not bound to the provider.
	 */
	fun restoreDeviceReceiptsInBackground()

	companion object {
		/**
		 * NOTE:  LOCAL_PRICE is for display only!!!
		 */
		const val LOCAL_PRICE = "localPrice"
	}
}
