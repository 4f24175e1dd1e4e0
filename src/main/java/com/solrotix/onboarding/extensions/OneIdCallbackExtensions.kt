/*
 * Flags a callback as user-cancelled only when it failed with error code USER_CANCELLED.
 */
package com.solrotix.onboarding.extensions

import com.evtetec.id.android.OneIDCallbackData

internal fun OneIDCallbackData.isUserCancelled(): Boolean =
    !success && error?.code == "USER_CANCELLED"
