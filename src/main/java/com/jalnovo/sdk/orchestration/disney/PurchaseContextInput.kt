/*
 * Declares a fixed set of two purchase context constants.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep

@Keep
enum class PurchaseContextInput {
  PlanSwitch, EarlyAccess
}
