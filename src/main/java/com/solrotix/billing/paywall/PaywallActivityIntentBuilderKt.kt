/*
 * Intent extra key, "id:name" program-data format, and the paywall request code.
 */
@file:JvmName("PaywallActivityIntentBuilderKt")

package com.solrotix.billing.paywall

const val EXTRA_ENTITLEMENT: String = "extra_entitlement"
const val PROGRAM_DATA_REGEX: String = "%s:%s"

const val REQUEST_CODE_PAYWALL = 138
