/*
 * GraphQL request body that pairs fixed query text with its variables; init builds one from an
 * email address.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class CheckRequest(
    override val query: String,
    override val variables: CheckRequestVariables,
) : GraphQlRequest<CheckRequestVariables> {
  companion object {
    fun init(email: String): CheckRequest = CheckRequest(QUERY, CheckRequestVariables(email))

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the query keeps its $email
     * variable instead of Kotlin interpolating it.
     */
    const val QUERY = """
        query(${'$'}email: String!) {
          check(email: ${'$'}email) {
            operations
           }
         }
        """
  }
}
