package com.solrotix.droid.tc.navigation

import android.net.Uri

/**
 * A guide may decline a Uri by returning null instead of a Route.
 */
interface Guide {

    /**
     * Ask a guide who knows the way to show you in which way to reach the destination
     * @return a Route that will lead you to the destination in which is has been asked for
     */
    fun showWay(routeUri: Uri): Route?
}
