/*
 * Enumerates the four subscription types that this package distinguishes.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
enum class SubscriptionType {
    BAM_IDENTITY,
    BEARER,
    EXTERNAL_IDENTITY,
    OTHER
}
