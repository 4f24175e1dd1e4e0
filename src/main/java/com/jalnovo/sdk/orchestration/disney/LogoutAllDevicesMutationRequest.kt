/*
 * Builds the GraphQL request body for the logout-all-devices mutation: init pairs the fixed query
 * text with the given input wrapped in the variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LogoutAllDevicesMutationRequest(
    override val query: String,
    override val variables: LogoutAllDevicesMutationRequestVariables
) : GraphQlRequest<LogoutAllDevicesMutationRequestVariables> {
    companion object {
        /**
         * The ${"$"} template yields a literal dollar sign, so the query declares
         * $logoutAllDevices, which must match the variables field name; only accepted is selected.
         */
        private const val QUERY =
"""
     mutation (${"$"}logoutAllDevices: LogoutAllDevicesInput!) {
       logoutAllDevices(logoutAllDevices: ${"$"}logoutAllDevices) {
         accepted
         
       }
     }
     """


        /**
         * @param logoutAllDevices The input.
         */
        fun init(logoutAllDevices: LogoutAllDevicesInput) = 
                LogoutAllDevicesMutationRequest(
                        query = QUERY,
                        variables = LogoutAllDevicesMutationRequestVariables(            
                                logoutAllDevices = logoutAllDevices
                        )
                )
    }
}
