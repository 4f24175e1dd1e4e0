/*
 * Builds the GraphQL request body for the updateDeviceOperatingSystem mutation. init wraps an
 * UpdateDeviceOperatingSystemInput in the variables object and pairs it with the fixed query text,
 * and operationName falls back to the mutation's name.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class UpdateDeviceOperatingSystemMutationRequest(
  override val query: String,
  override val variables: UpdateDeviceOperatingSystemMutationRequestVariables,
  override val operationName: String = "updateDeviceOperatingSystem"
): GraphQlRequest<UpdateDeviceOperatingSystemMutationRequestVariables> {
  companion object {
    /**
     * ${'$'} inserts a literal dollar sign, so GraphQL variable references are not read as Kotlin
     * string templates.
     */
    @Suppress("MaxLineLength")
    private const val QUERY =
        """
     mutation updateDeviceOperatingSystem(${'$'}updateDeviceOperatingSystem: UpdateDeviceOperatingSystemInput!) {
       updateDeviceOperatingSystem(updateDeviceOperatingSystem: ${'$'}updateDeviceOperatingSystem) {
         accepted
         ${""}
       }
     }
     """

    /**
     * The query takes its input from the non-null $updateDeviceOperatingSystem variable, whose
     * type is UpdateDeviceOperatingSystemInput!.
     */
    fun init(updateDeviceOperatingSystem: UpdateDeviceOperatingSystemInput) =
    UpdateDeviceOperatingSystemMutationRequest(
        query = QUERY,
        variables = UpdateDeviceOperatingSystemMutationRequestVariables(updateDeviceOperatingSystem))
  }
}
