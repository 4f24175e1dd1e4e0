/*
 * Builds the GraphQL request body for the registerDevice mutation: init pairs a fixed query text
 * with variables wrapping a RegisterDeviceInput, and operationName defaults to the mutation's
 * name.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RegisterDeviceMutationRequest(
        override val query: String,
        override val variables: RegisterDeviceMutationRequestVariables,
        override val operationName: String = "registerDevice"
) : GraphQlRequest<RegisterDeviceMutationRequestVariables> {

    companion object {

        /**
         * ${'$'} puts a literal dollar sign into the raw string, where a bare one would start a
         * Kotlin template; the mutation asks back only for __typename.
         */
        private const val QUERY = """
     mutation registerDevice(${'$'}registerDevice: RegisterDeviceInput!) {
       registerDevice(registerDevice: ${'$'}registerDevice) {
         __typename
       }
     }
     """

        fun init(registerDevice: RegisterDeviceInput) : RegisterDeviceMutationRequest {
            return RegisterDeviceMutationRequest(QUERY, RegisterDeviceMutationRequestVariables(registerDevice))
        }
    }
}
