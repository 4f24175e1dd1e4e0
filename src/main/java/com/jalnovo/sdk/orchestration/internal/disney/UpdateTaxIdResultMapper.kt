/*
 * Unwraps the updateTaxId field of a GraphQL response; null data throws NullPointerException,
 * which an Rx map turns into an error signal.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdResult
import com.jalnovo.sdk.orchestration.disney.UpdateTaxIdResultWrapper

import io.reactivex.functions.Function

internal object UpdateTaxIdResultMapper : Function<GraphQlResponse<UpdateTaxIdResultWrapper>, UpdateTaxIdResult> {
	override fun apply(it: GraphQlResponse<UpdateTaxIdResultWrapper>): UpdateTaxIdResult {
		return it.data!!.updateTaxId
	}
}
