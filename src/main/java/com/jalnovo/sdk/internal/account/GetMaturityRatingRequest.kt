/*
 * Builds the GraphQL request body that asks for the active profile's maturity rating fields; the
 * query takes no arguments, so its variables object is always empty.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GetMaturityRatingRequest(
    override val query: String,
    override val variables: GetMaturityRatingVariables
) : GraphQlRequest<GetMaturityRatingVariables> {
    companion object {
        /* language=GraphQL */
        const val QUERY = """
    query{
      me {
        account {
          activeProfile {
            maturityRating {
              ratingSystem
              ratingSystemValues
              contentMaturityRating
            }
          }
        }
      }
    }
  """

        /**
         * Pairs the constant query text with a new empty variables object, so each call returns a
         * separate request.
         */
        fun init() = GetMaturityRatingRequest(QUERY, GetMaturityRatingVariables())
    }
}
