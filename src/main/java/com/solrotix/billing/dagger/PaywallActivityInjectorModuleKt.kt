/*
 * Qualifier names for the paywall courier node and the parent courier it wraps.
 */
package com.solrotix.billing.dagger

const val COURIER_PAYWALL = "COURIER_PAYWALL"
const val PARENT_COURIER_PAYWALL = "PARENT_COURIER_PAYWALL"
