/*
 * Holds the single GraphQL variable sent with the mutation, under the key disableProfileKidsMode.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisableProfileKidsModeMutationRequestVariables(
    val disableProfileKidsMode: DisableProfileKidsModeInput
)
