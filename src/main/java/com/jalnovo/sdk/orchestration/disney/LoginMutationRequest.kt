/*
 * Pairs a fixed login-mutation query with its variables; init wraps a LoginInput so callers supply
 * only the input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LoginMutationRequest(
  override val query: String,
  override val variables: LoginMutationRequestVariables
) : GraphQlRequest<LoginMutationRequestVariables> {
  companion object {
    fun init(
      login: LoginInput
    ) = LoginMutationRequest(
      query = QUERY,
      variables = LoginMutationRequestVariables(
        login = login
      )
    )

    /**
     * Each ${'$'} writes a literal dollar sign, so the query declares the login variable as a
     * non-null LoginInput.
     */
    private const val QUERY = """
     mutation (${'$'}login: LoginInput!) {
       login(login: ${'$'}login) {      
         actionGrant
       }
     }
     """
  }
}
