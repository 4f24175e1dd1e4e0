/*
 * Builds the GraphQL request body that asks for globalization settings: a fixed query text paired
 * with caller-supplied variables. init wraps the preferred languages and the optional version in
 * GlobalizationRequestVariables and pairs them with QUERY. Moshi then writes the result through
 * the generated adapter as "query" and "variables" keys.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GlobalizationRequest(
    override val query: String,
    override val variables: GlobalizationRequestVariables
): GraphQlRequest<GlobalizationRequestVariables> {

    companion object {
        /**
         * The preferred languages feed uiLanguage selection in the query, and a null version is
         * passed through unchanged.
         */
        fun init(preferredLanguages: List<String>, version: String?) = GlobalizationRequest(
            QUERY,
            GlobalizationRequestVariables(preferredLanguages, version)
        )

        /**
         * Each ${'$'} produces a literal dollar sign so GraphQL variable names survive inside the
         * Kotlin raw string, and each ${""} inserts empty text.
         */
        const val QUERY =
            """
    query(${'$'}preferredLanguages: [String!]!, ${'$'}version: String) {
      globalization(version: ${'$'}version) {
        uiLanguage(preferredLanguages: ${'$'}preferredLanguages)
        supportedUiLanguages
        contentMaturityRatingDisplayStyle
        currency {
          codesToSymbol {
            currencyCode
            symbol
          }
          ${""}
          regionToSymbol {
            region
            symbol
          }
          ${""}
        }
        ${""}
        formats {
          language
          format {
            audio
            currency {
              origin
              format {
                delimiters {
                  decimal
                  thousand
                }
                ${""}
                format
              }
              ${""}
            }
            ${""}
            date {
              origin
              format
            }
            ${""}
            name {
              narration
              primary
            }
            ${""}
            timedText
            ui
            fontFamily
          }
          ${""}
        }
        ${""}
       }
     }
  """
    }
}
