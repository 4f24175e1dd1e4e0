package com.jalnovo.sdk.account

import com.squareup.moshi.JsonClass

/** One profile of an account, as the account service's profile endpoints answer it. */
@JsonClass(generateAdapter = false)
data class UserProfile(
    val profileId: String,
    val profileName: String? = null
)
