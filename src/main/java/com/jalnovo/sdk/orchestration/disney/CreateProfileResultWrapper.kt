/*
 * Wraps one required CreateProfileResult under the key createProfile.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileResultWrapper(
    val createProfile: CreateProfileResult
)
