package com.fentatia.sdk4.internal.account

import com.jalvivik.core.annotations.android.DontObfuscate
import com.jalnovo.sdk.account.UserProfile

/**
 * Holds the active [UserProfile] for serialization.
 */
@DontObfuscate
internal data class ProfileSerializationWrapper<T : UserProfile>(
    val activeProfile: T
)
