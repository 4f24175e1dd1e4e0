/*
 * Accepts an activity result only when it comes from the nudge or paywall request codes.
 */
@file:JvmName("ToastHelperKt")

package com.solrotix.billing.nudge

import com.solrotix.billing.paywall.REQUEST_CODE_PAYWALL

internal fun shouldAcceptRequestCode(requestCode: Int): Boolean =
    requestCode == AccountLinkActivity.REQUEST_CODE_NUDGE || requestCode == REQUEST_CODE_PAYWALL
