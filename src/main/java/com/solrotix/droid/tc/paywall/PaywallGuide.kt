package com.solrotix.droid.tc.paywall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.solrotix.billing.paywall.REQUEST_CODE_PAYWALL
import com.solrotix.droid.tc.navigation.Guide
import com.solrotix.droid.tc.navigation.Route

class PaywallGuide : Guide {
    override fun showWay(routeUri: Uri): Route {
        return object : Route {
            override fun getDestination(): Uri = routeUri

            override fun travel(context: Context, root: View?) {
                // context must be an Activity or the cast throws. The caller receives the
                // gateway's result under request code REQUEST_CODE_PAYWALL.
                val intent = Intent(context, PaywallGatewayActivity::class.java)
                (context as Activity).startActivityForResult(intent, REQUEST_CODE_PAYWALL)
            }
        }
    }
}
