/*
 * Unwraps a GraphQL check response into its Operations value for use in an Rx chain.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.Operations

import io.reactivex.functions.Function

internal object CheckMapper : Function<GraphQlResponse<CheckResultWrapper>, Operations> {

    override fun apply(response: GraphQlResponse<CheckResultWrapper>): Operations {
        // Throws NullPointerException when data is null, which fails the calling Rx stream.
        return response.data!!.check
    }
}
