/*
 * Builds a GraphQL request for the retrieveProfilePin query. init pairs the fixed QUERY text with
 * a variables object carrying the three arguments, and both are exposed through the overridden
 * query and variables properties.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RetrieveProfilePinRequest(
    override val query: String,
    override val variables: RetrieveProfilePinRequestVariables
) : GraphQlRequest<RetrieveProfilePinRequestVariables> {
    public companion object {
        /**
         * Each ${'$'} emits a literal dollar sign, so the sent text contains $profileId, $email
         * and $password as GraphQL variable references. All three are declared non-null String!.
         */
        public const val QUERY: String = """
    query(${'$'}profileId: String!, ${'$'}email: String!, ${'$'}password: String!) {
      retrieveProfilePin(profileId: ${'$'}profileId, email: ${'$'}email, password: ${'$'}password)
     }
  """

        public fun `init`(
            profileId: String,
            email: String,
            password: String
        ): RetrieveProfilePinRequest = RetrieveProfilePinRequest(query = QUERY, variables =
                RetrieveProfilePinRequestVariables(profileId = profileId, email = email, password =
                password))
    }
}
