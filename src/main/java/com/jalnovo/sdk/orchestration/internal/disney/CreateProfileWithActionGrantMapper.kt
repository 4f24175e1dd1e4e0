/*
 * Unwraps a GraphQL response into a CreateProfileResult, which is the same result type that
 * CreateProfileMapper produces for plain profile creation.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.CreateProfileResult
import com.jalnovo.sdk.orchestration.disney.CreateProfileWithActionGrantResultWrapper

import io.reactivex.functions.Function

internal object CreateProfileWithActionGrantMapper : Function<GraphQlResponse<CreateProfileWithActionGrantResultWrapper>, CreateProfileResult> {

    /**
     * The !! throws NullPointerException when data is null, so the Rx stream fails instead of
     * emitting.
     */
    override fun apply(response: GraphQlResponse<CreateProfileWithActionGrantResultWrapper>) =
        response.data!!.createProfileWithActionGrant
}
