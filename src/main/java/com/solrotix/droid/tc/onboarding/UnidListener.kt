/*
 * Callback that delivers a retrieved unid, possibly null, or reports failure.
 */
package com.solrotix.droid.tc.onboarding

interface UnidListener {
    fun onUnidRetrieved(unid: String?)
    fun onError()
}
