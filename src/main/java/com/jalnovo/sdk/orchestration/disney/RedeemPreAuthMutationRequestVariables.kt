/*
 * Wraps the input under the redeemPreAuth key expected by the mutation's variable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RedeemPreAuthMutationRequestVariables(
  public val redeemPreAuth: RedeemPreAuthInput
)
