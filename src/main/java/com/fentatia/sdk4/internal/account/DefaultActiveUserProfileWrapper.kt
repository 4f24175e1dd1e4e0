/*
 * Holds the active profile as an untyped JSON object, which may be null when absent.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.annotations.android.DontObfuscate
import com.fentatia.shadow.gson.JsonObject

@DontObfuscate
data class DefaultActiveUserProfileWrapper (
    val activeProfile: JsonObject?
)
