/*
 * Unwraps a GraphQL response to the requestLicensePlate result inside its data wrapper, as an
 * RxJava Function.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.RequestLicensePlateResult
import com.jalnovo.sdk.orchestration.disney.RequestLicensePlateResultWrapper

internal object RequestLicensePlateResultMapper : io.reactivex.functions.Function<GraphQlResponse<RequestLicensePlateResultWrapper>, RequestLicensePlateResult> {
    override fun apply(response: GraphQlResponse<RequestLicensePlateResultWrapper>): RequestLicensePlateResult {
        // A null data field makes the not-null assertion throw, so no result is produced for that
        // response.
        return response.data!!.requestLicensePlate
    }
}
