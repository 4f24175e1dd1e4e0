/*
 * Supplies the Google Play paywall component for the abstract provider, plus a builder that
 * collects strings, a currency whitelist and a listener before it creates and connects a provider.
 * connect sets these fields on the new provider before calling connectToPaywall, because the
 * provider reads them while it initializes. connectHeadless only sets up redemption and needs no
 * Activity.
 */
package com.fentatia.paywall

import android.app.Activity
import android.content.Context
import com.calvetra.config.strings.StringKeyOverrideStrings
import com.fentatia.paywall.dagger.DaggerGooglePaywallComponent
import com.fentatia.paywall.dagger.PaywallComponent
import com.fentatia.paywall.dagger.PaywallModule
import com.jalnovo.sdk.Session
import com.jalnovo.sdk.plugin.PluginInitializationException

/**
 * Default paywall provider to interact with the Fentatia paywall flow
 * @param bamSdkSession BAM SDK Session
 */
class FentatiaPaywallProvider(bamSdkSession: Session) : AbstractPaywallProvider(bamSdkSession) {
	/**
	 * Each call builds a fresh Dagger component bound to the given activity and session.
	 */
	override fun getComponent(activity: Activity, bamSdkSession: Session): PaywallComponent {
		return DaggerGooglePaywallComponent.builder()
				.paywallModule(PaywallModule(activity, bamSdkSession))
				.build()
	}

	/**
	 * Builder for the FentatiaPaywallProvider:
	@property session: Session
	 *
	 * This flow uses two step initialization:
	 *
	 * ```
	 * val pp = FentatiaPaywallProvider.Builder(bamSdkSession)
	 * .with(sportsStrings)
	 * .connect(activity)
	 *```
	 */
	class Builder(session: Session) {

		var session: Session = session
		var stringKeyOverrideStrings: StringKeyOverrideStrings? = null
		var currencyWhitelist: Set<String>? = null
		var listener: FentatiaPaywallListener? = null

		fun with(overrideStrings: StringKeyOverrideStrings): Builder {
			this.stringKeyOverrideStrings = overrideStrings
			return this
		}

		fun with(currencyWhitelist: Set<String>?): Builder {
			this.currencyWhitelist = currencyWhitelist
			return this
		}

		fun with(listener: FentatiaPaywallListener): Builder {
			this.listener = listener
			return this
		}

		@Throws(PluginInitializationException::class)
		fun connect(activity: Activity): FentatiaPaywallProvider {
			if (this.session == null) {
				throw IllegalStateException("BAM SDK Session cannot be null")
			}

			val providerInstance = FentatiaPaywallProvider(this.session)

			// Only a strings value that was set replaces the provider's null default; when it
			// stays null, the provider falls back to the component's string overrides.
			if (stringKeyOverrideStrings != null) {
				providerInstance.overrideStrings = stringKeyOverrideStrings
			}

			providerInstance.currencyWhitelist = currencyWhitelist
			providerInstance.listener = listener
			providerInstance.connectToPaywall(activity)

			return providerInstance
		}

		/**
		 * The returned provider has no Activity and no paywall service, so createView and
		 * restoreDeviceReceiptsInBackground throw IllegalStateException, and methods that use
		 * paywallService fail.
		 */
		fun connectHeadless(context:Context): FentatiaPaywallProvider {
			val providerInstance = FentatiaPaywallProvider(session)
			providerInstance.connectHeadless(context)
			return providerInstance
		}
	}
}
