/*
 * Lists the order states that an order status result can carry, matched by constant name.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep

@Keep
enum class OrderStatus {
    PaymentOk,
    TemporaryDefaultAccess,
    AuthOk,
    Success,
    Redirect,
    Pending
}
