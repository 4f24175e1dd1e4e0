/*
 * Holds a subscription term's dates and a free-trial flag, all nullable so that any of them may be
 * missing; TermJsonAdapter reads and writes it.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
@Keep
data class Term(
    val purchaseDate: DateTime?,
    val startDate: DateTime?,
    val expiryDate: DateTime?,
    val nextRenewalDate: DateTime?,
    val pausedDate: DateTime?,
    val churnedDate: DateTime?,
    val isFreeTrial: Boolean?
)
