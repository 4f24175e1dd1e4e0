/*
 * Wraps a DeleteProfilePinInput as a GraphQL request body. init pairs a fixed mutation text with a
 * variables object holding that input. The mutation passes the input as the $deleteProfilePin
 * variable and requests only the accepted field.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfilePinMutationRequest(
  override val query: String,
  override val variables: DeleteProfilePinMutationRequestVariables
) : GraphQlRequest<DeleteProfilePinMutationRequestVariables> {
  companion object {
    private const val QUERY: String = "\n     mutation (\$deleteProfilePin: DeleteProfilePinInput!) {\n       deleteProfilePin(deleteProfilePin: \$deleteProfilePin) {\n         accepted\n         \n       }\n     }\n     "

    fun init(deleteProfilePin: DeleteProfilePinInput): DeleteProfilePinMutationRequest =
        DeleteProfilePinMutationRequest(
      query = QUERY,
      variables = DeleteProfilePinMutationRequestVariables(deleteProfilePin)
    )
  }
}
