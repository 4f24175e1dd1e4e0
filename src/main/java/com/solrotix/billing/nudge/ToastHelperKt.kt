@file:JvmName("ToastHelperKt")

package com.solrotix.billing.nudge

/**
 * 138 equals REQUEST_CODE_PAYWALL; 1672 is accepted alongside it.
 */
internal fun shouldAcceptRequestCode(requestCode: Int): Boolean =
    requestCode == 1672 || requestCode == 138
