/*
 * Packages a GraphQL query for legal, marketing and newsletter documents together with its
 * language variable, exposing both as the query and variables of GraphQlRequest.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * Its generated Moshi adapter serializes query and variables, the two properties overridden from
 * GraphQlRequest.
 */
@JsonClass(generateAdapter = true)
class DocumentsRequest(
    override val query: String,
    override val variables: DocumentsRequestVariables
) : GraphQlRequest<DocumentsRequestVariables> {
    companion object {
        /**
         * In this raw string ${'$'} emits a literal dollar sign, so the text holds $language as a
         * GraphQL variable rather than a Kotlin template.
         */
        const val QUERY = """
    query(${'$'}language: String!) {
      documents(language: ${'$'}language) {
        legal {
          disclosureCode
          requiresActiveConsent
          requiresActiveReview
          content {
            text
            links {
              documentCode
              start
              href
              label
              legalDoc {
                documentText
                links {
                  start
                  href
                  label
                }
                
              }
              
            }
            
          }
          
        }
        
        marketing {
          code
          displayCheckbox
          checked
          textId
          text
          links {
            documentCode
            start
            href
            text
          }
          
        }
        
        newsletters {
          group {
            name
            newsLetters {
              name
              checked
              text
              textId
              links {
                documentCode
                start
                href
                text
              }
              
              lists {
                name
                checked
                text
                textId
                links {
                  documentCode
                  start
                  href
                  text
                }
                
              }
              
            }
            
          }
          
        }
        
       }
     }
  """

        /**
         * Builds the request from the fixed QUERY, so only the language varies between calls, and
         * the given string is passed through unchecked.
         */
        fun init(language: String) = DocumentsRequest(QUERY, DocumentsRequestVariables(language))
    }
}
