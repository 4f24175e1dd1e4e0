/*
 * Holds the profile id returned when a user profile is created.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
internal data class UserProfileCreationResponse(
    val profileId: String
)
