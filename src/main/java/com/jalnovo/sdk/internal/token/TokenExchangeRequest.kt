package com.jalnovo.sdk.internal.token

sealed class TokenExchangeRequest {
  companion object
  class Delegation protected constructor() : TokenExchangeRequest() {
    val subjectToken: String? = null
    val subjectTokenType: String? = null
    val actorToken: String? = null
    val actorTokenType: String? = null
    val grantType: String? = null
    val platform: String? = null
  }
  class Refresh protected constructor() : TokenExchangeRequest() {
    val refreshToken: String? = null
    val grantType: String? = null
    val platform: String? = null
  }
  /**
   * grantType defaults to the OAuth token-exchange grant URN and platform to "android" unless a
   * caller overrides them.
   */
  class TokenExchange(
          val subjectToken: String,
          val subjectTokenType: String,
          val grantType: String = "urn:ietf:params:oauth:grant-type:token-exchange",
          val platform: String = "android"
  ) : TokenExchangeRequest()
}
