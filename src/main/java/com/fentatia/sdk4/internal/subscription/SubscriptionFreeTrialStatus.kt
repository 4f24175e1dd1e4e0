/*
 * Lists the free-trial states, with UNKNOWN as the value used when a stored status cannot be read.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
enum class SubscriptionFreeTrialStatus {
    UNKNOWN,
    ACTIVE,
    INACTIVE;

    companion object {
        /**
         * Returns each constant's exact name, which valueOf parses back to the same constant.
         */
        fun toString(type: SubscriptionFreeTrialStatus): String {
            return when (type) {
                UNKNOWN -> "UNKNOWN"
                ACTIVE -> "ACTIVE"
                INACTIVE -> "INACTIVE"
            }
        }
    }
}
