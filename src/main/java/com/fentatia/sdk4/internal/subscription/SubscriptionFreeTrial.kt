/*
 * Pairs a free-trial status with an end date that may be null.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate
import org.joda.time.DateTime

@DontObfuscate
data class SubscriptionFreeTrial(val status: SubscriptionFreeTrialStatus, val endDate: DateTime?)
