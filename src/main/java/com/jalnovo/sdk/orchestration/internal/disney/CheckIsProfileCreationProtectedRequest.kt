/*
 * GraphQL request body that pairs a fixed query with its variables; init builds it from the
 * constant query.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckIsProfileCreationProtectedRequest(
        override val query: String,
        override val variables: CheckIsProfileCreationProtectedVariables
) : GraphQlRequest<CheckIsProfileCreationProtectedVariables> {
    companion object {
        /**
         * Uses a default-constructed variables object, since the query declares no variables.
         */
        fun init(): CheckIsProfileCreationProtectedRequest =
            CheckIsProfileCreationProtectedRequest(QUERY, CheckIsProfileCreationProtectedVariables())

        /**
         * Asks for me.account.parentalControls.isProfileCreationProtected, the same path the
         * result classes model; the raw string keeps its indentation.
         */
        const val QUERY = """
        query {
          me {
            account {
              parentalControls {
                isProfileCreationProtected
              }
            }
          }
        }
        """
    }
}
