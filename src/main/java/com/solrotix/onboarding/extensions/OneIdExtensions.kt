package com.solrotix.onboarding.extensions

import com.evtetec.id.android.OneIDCallbackData

/**
 * Extension method to return true if the callback data is from an operation that was explicitly cancelled by the
 * user.
 *
 * @return true if the user explicitly cancelled the OneID operation, false otherwise.
 */
fun OneIDCallbackData.userCancelled(): Boolean {
    // Only an explicit false counts: a null or true success is never treated as a user
    // cancellation.
    return if (this.success == false) {
        this.error?.code == "USER_CANCELLED"
    } else {
        false
    }
}
