/*
 * Turns a GraphQL response into a Maybe holding its documents, so an RxJava chain can flat-map the
 * response straight to the value.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.Documents
import com.jalnovo.sdk.orchestration.disney.DocumentsResultWrapper

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal object DocumentsMapper : Function<GraphQlResponse<DocumentsResultWrapper>, MaybeSource<out Documents>> {

    override fun apply(it: GraphQlResponse<DocumentsResultWrapper>): MaybeSource<out Documents> {
        // Null data or null documents gives an empty Maybe, so the stream completes with no value
        // instead of failing.
        return it.data?.documents?.let { documents ->
            Maybe.just(documents)
        } ?: Maybe.empty()
    }
}
