/*
 * Holds one invoice as Moshi reads or writes it; every property is nullable, so any field missing
 * from the JSON becomes null instead of causing a failure.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Invoice(
    val actualExecutionDate: String?,
    val currency: String?,
    val discountAmount: BigDecimal?,
    val expectedExecutionDate: String?,
    val invoiceStatus: String?,
    val invoiceStatusMessage: String?,
    val originalExpectedExecutionDate: String?,
    val paymentMethod: PaymentMethod?,
    val subTotalAmount: BigDecimal?,
    val taxAmount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val unitPrice: BigDecimal?
)
