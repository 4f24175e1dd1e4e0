/*
 * Builds the GraphQL request body for the refreshToken mutation. init pairs the fixed mutation
 * text with a variables object that wraps the given RefreshTokenInput. When no operationName is
 * passed, it falls back to "refreshToken".
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * ```
 * mutation refreshToken($refreshToken: RefreshTokenInput!) {
 *   refreshToken(refreshToken: $refreshToken) {
 *     activeSession {
 *       sessionId
 *     }
 *   }
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
@Keep
internal data class RefreshTokenMutationRequest(
    override val query: String,
    override val variables: RefreshTokenMutationRequestVariables,
    override val operationName: String = "refreshToken"
) : GraphQlRequest<RefreshTokenMutationRequestVariables> {
  internal companion object {
    /**
     * ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a Kotlin
     * template; the indentation stays in the text because it is not trimmed.
     */
    private const val QUERY = """
     mutation refreshToken(${'$'}refreshToken: RefreshTokenInput!) {
       refreshToken(refreshToken: ${'$'}refreshToken) {
         activeSession {
           sessionId
         }
       }
     }
     """

    public fun init(
        refreshToken: RefreshTokenInput
    ): RefreshTokenMutationRequest = RefreshTokenMutationRequest(
        query = QUERY,
        variables = RefreshTokenMutationRequestVariables(refreshToken = refreshToken),
    )
  }
}
