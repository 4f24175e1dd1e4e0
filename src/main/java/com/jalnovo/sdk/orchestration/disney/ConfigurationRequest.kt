/*
 * Builds the GraphQL request body used to fetch the configuration: a fixed query text plus a
 * variables object holding the preferred language. ConfigurationRequestJsonAdapter writes it as an
 * object with "query" and "variables" keys.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigurationRequest(
        override val query: String,
        override val variables: ConfigurationRequestVariables
): GraphQlRequest<ConfigurationRequestVariables> {
    companion object {
        /**
         * Callers supply only the language; the query text is always QUERY.
         */
        fun init(preferredLanguage: String): ConfigurationRequest{
            return ConfigurationRequest( query = QUERY, variables = ConfigurationRequestVariables(preferredLanguage = preferredLanguage))
        }

        /**
         * ${'$'} puts a literal dollar sign into the constant, so $preferredLanguage reaches the
         * server as a GraphQL variable rather than Kotlin interpolation. ${""} inserts nothing.
         * The variable is declared String!, matching the non-null preferredLanguage. The top-level
         * fields selected match the five keys ConfigurationJsonAdapter requires.
         */
        const val QUERY = """
    query(${'$'}preferredLanguage: String!) {
      configuration {
        uiLanguage(preferredLanguage: ${'$'}preferredLanguage)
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
          }
          ${""}
        }
        ${""}
       }
     }
  """
    }
}
