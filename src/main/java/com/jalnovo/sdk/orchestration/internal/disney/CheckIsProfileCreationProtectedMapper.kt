/*
 * Turns a GraphQL response into a MaybeSource that carries the account's profile-creation
 * protection flag, if the response has one.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal object CheckIsProfileCreationProtectedMapper : Function<GraphQlResponse<CheckIsProfileCreationProtectedResultWrapper>, MaybeSource<out Boolean>> {

    /**
     * A null at data, me, account, parentalControls or the flag itself gives an empty Maybe rather
     * than an error; true and false are both emitted.
     */
    override fun apply(result: GraphQlResponse<CheckIsProfileCreationProtectedResultWrapper>) = result.data?.me?.account?.parentalControls?.isProfileCreationProtected?.let { Maybe.just(it) } ?: Maybe.empty()
}
