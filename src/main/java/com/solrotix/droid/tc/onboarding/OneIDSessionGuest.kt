/*
 * Holds one OneID user's identifiers. An empty s2Token means not logged in.
 */
package com.solrotix.droid.tc.onboarding

data class OneIDSessionGuest(
        val swid: String,
        val s2Token: String,
        val displayName: String,
        val email: String
)
