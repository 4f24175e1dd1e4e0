/*
 * Lists the two usage modes; Moshi reads and writes these exact lowercase constant names as JSON
 * strings.
 */
package com.jalnovo.sdk.orchestration.disney

enum class PaymentMethodUsage {
    multi_use,
    single_use
}
