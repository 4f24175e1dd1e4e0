/*
 * A single-method callback, run when the user clicks to launch login.
 */
package com.solrotix.droid.tc.app

interface FirstEntryLaunchLoginListener {
    fun onLaunchLoginClick()
}
