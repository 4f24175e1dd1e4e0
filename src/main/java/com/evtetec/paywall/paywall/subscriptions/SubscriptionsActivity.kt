/*
 * Hosts the subscriptions screen on the MVI toolbar base class, with menu id 0 and the paywall
 * toolbar. It forwards activity results and configuration changes to the screen as system events.
 * Each override calls super first and then passes the raw values on unchanged.
 */
package com.evtetec.paywall.paywall.subscriptions

import android.content.Intent
import android.content.res.Configuration

import com.evtetec.mvi.MviToolbarActivity
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.evtetec.paywall.PaywallIds
import com.evtetec.paywall.paywall.subscriptions.injection.SubscriptionsComponent

class SubscriptionsActivity : MviToolbarActivity<SubscriptionsComponent>() {

    override fun getMenuResId(): Int = 0

    override fun getToolbarId(): Int = PaywallIds.toolbar

    /**
     * This deprecated platform callback is kept so that results from started activities still
     * reach the event stream.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        sendSystemEvent(
            ActivityResult(
                requestCode,
                resultCode,
                data
            )
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        sendSystemEvent(
            ConfigurationChangedAction(
                newConfig
            )
        )
    }
}
