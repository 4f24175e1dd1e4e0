/*
 * Lists five purchase contexts; declaration order fixes each constant's ordinal.
 */
package com.jalnovo.sdk.orchestration.disney

enum class PurchaseContext {
    AppleDirectBillingEarlyAccess, PlanPicker, EarlyAccessPlanPicker, AccountDetails, EarlyAccess
}
