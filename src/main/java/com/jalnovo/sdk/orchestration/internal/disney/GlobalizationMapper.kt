/*
 * Unwraps the globalization object from a GraphQL response so an RxJava map step can emit it.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.Globalization
import com.jalnovo.sdk.orchestration.disney.GlobalizationResultWrapper

import io.reactivex.functions.Function

internal object GlobalizationMapper :
    Function<GraphQlResponse<GlobalizationResultWrapper>, Globalization> {

    override fun apply(it: GraphQlResponse<GlobalizationResultWrapper>): Globalization {
        // Null data makes the !! throw, which the stream reports as an error.
        return it.data!!.globalization
    }
}
