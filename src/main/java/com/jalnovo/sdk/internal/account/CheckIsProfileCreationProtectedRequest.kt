/*
 * Builds the GraphQL request that asks whether profile creation is protected under the current
 * account's parental controls. The query takes no arguments, so init pairs it with an empty
 * variables object.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CheckIsProfileCreationProtectedRequest(override val query: String,
                                                           override val variables: CheckIsProfileCreationProtectedVariables
): GraphQlRequest<CheckIsProfileCreationProtectedVariables> {
    companion object {
        /**
         * The raw string is sent exactly as written, including its indentation and newlines.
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

        fun init() = CheckIsProfileCreationProtectedRequest(QUERY, CheckIsProfileCreationProtectedVariables())
    }
}
