/*
 * GraphQL request body for the orderStatus operation, with an operation name that defaults to
 * orderStatus.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class OrderStatusResultRequest(
    override val query: String,
    override val variables: OrderStatusResultRequestVariables,
    override val operationName: String = "orderStatus"
): GraphQlRequest<OrderStatusResultRequestVariables> {
    companion object {
        /**
         * Takes one non-null orderGuid and selects only status. ${'$'} puts a literal dollar sign
         * into the raw string.
         */
        const val QUERY = """
    query orderStatus(${'$'}orderGuid: String!) {
      orderStatus(orderGuid: ${'$'}orderGuid) {
        status
       }
     }
  """
    }
}
