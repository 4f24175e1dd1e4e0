/*
 * Immutable guest record; mapGuest fills missing text with empty strings.
 */
package com.solrotix.onboarding

data class OneIdGuest(
    val displayName: String,
    val email: String,
    val region: String,
    val marketingItems: List<OneIdMarketing>,
)
