package com.solrotix.droid.tc.navigation

import android.net.Uri

/**
 * Maps path prefixes under BASE_URL to guides and turns a destination Uri into a Route.
 */
interface Camp {

    /**
     * Camp someone to the overnight schedule for guide to show the way, the guide will find the
     * beginning word for the address which starts from BASE_URL
     * i.e. if I want to guide someone to the address <BASE_URL>/sports/baseball/mlb, it will
     * register with the following address "/sports/baseball/mlb" and you would ask for any
     * guide that offers a route in a destination which matches that beginning or contains that
     * format to show the way for you to get to that destination.
     * @pathPattern is the begining format of the address from the BASE_URL
     * @guide is the one who will be helping to reach the destination
     */
    fun campGuide(pathPattern: String, guide: Guide)

    /**
     * Does someone knows that awesome guide to help me find that destination?
     * @return a Route that will reach to that destination or nothing if no one took shifts that night
     */
    fun askGuidesForRoute(destination: Uri): Route?

    /**
     * Finds someone who knows how to find the destination and recognize the way and prepared a map for it!
     * @return a Guide who knows the way!!
     */
    fun findGuideThatKnowsWay(destination: Uri): Guide?
}
