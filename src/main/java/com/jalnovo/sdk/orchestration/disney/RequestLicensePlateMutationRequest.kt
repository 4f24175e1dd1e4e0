/*
 * Builds the GraphQL request that asks the server for a license plate. It pairs a fixed mutation
 * text, which has no arguments, with an empty variables object. init fills both fields.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestLicensePlateMutationRequest(
        override val query: String,
        override val variables: RequestLicensePlateMutationRequestVariables
) : GraphQlRequest<RequestLicensePlateMutationRequestVariables> {
    companion object {
        private const val QUERY: String = """
     mutation  {
       requestLicensePlate {
         licensePlate
         expirationTime
         expiresInSeconds
         
       }
     }
     """

        fun init() = RequestLicensePlateMutationRequest(
                query = QUERY,
                variables = RequestLicensePlateMutationRequestVariables()
        )
    }
}
