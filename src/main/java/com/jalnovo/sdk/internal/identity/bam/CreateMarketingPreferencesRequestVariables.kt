/*
 * Holds the mutation's nullable input, serialized under the key input by a generated Moshi
 * adapter.
 */
package com.jalnovo.sdk.internal.identity.bam

import androidx.annotation.Keep
import com.jalnovo.sdk.orchestration.disney.CreateMarketingPreferencesInput
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CreateMarketingPreferencesRequestVariables(
        val input: CreateMarketingPreferencesInput?
)
