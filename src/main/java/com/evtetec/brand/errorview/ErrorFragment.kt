/*
 * Hosts the error screen as an MVI fragment. Configuration changes are forwarded as actions, and
 * the injected event listener is exposed through ListenerProvider.
 */
package com.evtetec.brand.errorview

import android.content.res.Configuration
import com.evtetec.brand.errorview.injection.ErrorViewComponent
import com.evtetec.mvi.MviFragment
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.mvi.relay.EventListener
import com.evtetec.mvi.relay.ListenerProvider
import javax.inject.Inject

class ErrorFragment : MviFragment<ErrorViewComponent>(), ListenerProvider {

	/**
	 * Set by injection; reading it before injection throws UninitializedPropertyAccessException.
	 */
	@Inject lateinit var systemEventInterceptor: EventListener

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// The superclass handles the change first, then the new configuration is relayed wrapped
		// in a ConfigurationChangedAction.
		relaySystemEvent(ConfigurationChangedAction(newConfig))
	}

	override fun getListener(): EventListener {
		return systemEventInterceptor
	}
}
