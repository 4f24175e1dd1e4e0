/*
 * Hosts the subscriptions screen in the MVI toolbar activity, supplying its layout and toolbar ids
 * and passing activity results on to the MVI relay.
 */
package com.evtetec.paywall.subscriptions

import android.content.Intent
import com.evtetec.mvi.MviToolbarActivity
import com.evtetec.mvi.SystemEvent
import com.evtetec.mvi.relay.ActivityResult
import com.evtetec.paywall.R
import com.evtetec.paywall.subscriptions.injection.SubscriptionsDependencies

class SubscriptionsActivity : MviToolbarActivity<SubscriptionsDependencies>() {
    override fun getLayoutId(): Int = R.layout.activity_mvi_subscriptions

    override fun getToolbarId(): Int = R.id.toolbar

    override fun getMenuId(): Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the relay only after the base class has handled them.
        relay(ActivityResult(requestCode, resultCode, data) as SystemEvent)
    }
}
