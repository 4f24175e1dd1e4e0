/*
 * GraphQL request type that exposes query text and a variables object through GraphQlRequest.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal class GetMaturityRatingRequest(
    override val query: String,
    override val variables: GetMaturityRatingVariables,
) : GraphQlRequest<GetMaturityRatingVariables> {
  companion object {
    /**
     * The query declares no parameters, so it reads nothing from the variables; it asks for the
     * three maturity rating fields of the active profile.
     */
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
  }
}
