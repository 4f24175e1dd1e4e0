/*
 * Sends any URI out to the system. showWay returns a Route for every URI, and its travel step
 * fires an ACTION_VIEW intent so an installed app that handles the link can open it.
 */
package com.solrotix.droid.tc.navigation.guides

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.solrotix.droid.tc.navigation.Guide
import com.solrotix.droid.tc.navigation.Route
import com.solrotix.utilities.LogHelper

private const val TAG = "ExternalGuide"

class ExternalGuide: Guide {

    /**
     * The Route's destination is the URI exactly as passed in, and root plays no part in
     * travelling.
     */
    override fun showWay(routeUri: Uri) = object: Route {

        override fun getDestination(): Uri = routeUri

        override fun travel(context: Context, root: View?){
               val intent = Intent(Intent.ACTION_VIEW, routeUri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no app can handle the link, the failure is logged with the URI instead of
                    // being thrown to the caller.
                    LogHelper.e(TAG, "Couldn't open external link :$routeUri", e)
                }
            }
        }
}
