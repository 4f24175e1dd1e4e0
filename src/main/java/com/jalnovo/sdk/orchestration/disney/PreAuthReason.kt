/*
 * Enumerates the three PreAuthReason values: email confirmation and two marketing cases.
 */
package com.jalnovo.sdk.orchestration.disney

public enum class PreAuthReason {
  EmailConfirmation,
  MarketingConfirmation,
  MarketingOptOut
}
