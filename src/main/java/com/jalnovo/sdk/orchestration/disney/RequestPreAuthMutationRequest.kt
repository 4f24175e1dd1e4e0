/*
 * Wraps a RequestPreAuthInput into a GraphQL request: init puts it under the variable
 * requestPreAuth and pairs it with a fixed mutation text. The mutation selects only the accepted
 * field, which RequestPreAuthResult carries back.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPreAuthMutationRequest(
  override val query: String,
  override val variables: RequestPreAuthMutationRequestVariables)
    : GraphQlRequest<RequestPreAuthMutationRequestVariables> {
  companion object {
      fun init(requestPreAuth: RequestPreAuthInput): RequestPreAuthMutationRequest {
          val variables = RequestPreAuthMutationRequestVariables(requestPreAuth = requestPreAuth)
          return RequestPreAuthMutationRequest(query = QUERY, variables = variables)
      }

      private val QUERY = """
     mutation (${"$"}requestPreAuth: RequestPreAuthInput!) {
       requestPreAuth(requestPreAuth: ${"$"}requestPreAuth) {
         accepted
         
       }
     }
     """
  }
}
