/*
 * Models three kinds of token request as a sealed hierarchy, so a when over its subclasses can be
 * exhaustive.
 */
package com.jalnovo.sdk.internal.token

sealed class TokenExchangeRequest {
  companion object
  /**
   * Delegation carries an actor token alongside the subject token; grantType and platform have
   * defaults that callers can override.
   */
  class Delegation(
    val subjectToken: String,
    val subjectTokenType: String,
    val actorToken: String,
    val actorTokenType: String,
    val grantType: String = "urn:ietf:params:oauth:grant-type:token-exchange",
    val platform: String = "android"
  ) : TokenExchangeRequest()
  class Refresh(
    val refreshToken: String,
    val grantType: String = "refresh_token",
    val platform: String = "android"
  ) : TokenExchangeRequest()
  class TokenExchange(
          val subjectToken: String,
          val subjectTokenType: String,
          val grantType: String = "urn:ietf:params:oauth:grant-type:token-exchange",
          val platform: String = "android"
  ) : TokenExchangeRequest()
}
