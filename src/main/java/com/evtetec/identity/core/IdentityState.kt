/*
 * Pairs a profile with the event that produced it, annotated for Moshi.
 */
package com.evtetec.identity.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityState<out T : IdentityProfile>(
    val profile: T,
    val event: IdentityEvent
)
