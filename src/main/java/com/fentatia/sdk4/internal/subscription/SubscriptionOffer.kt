/*
 * Carries a campaign code and a voucher code, and either may be null.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class SubscriptionOffer(val campaignCode: String?, val voucherCode: String?)
