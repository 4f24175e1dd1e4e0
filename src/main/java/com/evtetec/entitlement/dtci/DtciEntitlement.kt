/*
 * JSON-mapped entitlement whose name is its code; whether it is active depends solely on
 * paymentState through isActiveState.
 */
package com.evtetec.entitlement.dtci

import com.evtetec.entitlement.Entitlement2
import com.evtetec.model.core.DateValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DtciEntitlement(
    val expires: DateValue,
    val code: String,
    val issuer: String,
    @Json(name = "payment_state") val paymentState: Int
) : Entitlement2(code) {
    /**
     * For example, paymentState 3 is active and 0 is not.
     */
    override fun isActive(): Boolean {
        return paymentState.isActiveState()
    }
}
