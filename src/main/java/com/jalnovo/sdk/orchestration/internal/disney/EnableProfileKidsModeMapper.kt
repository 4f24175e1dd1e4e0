/*
 * Takes the kids-mode result out of a GraphQL response so an RxJava map step can emit it directly.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.content.GraphQlResponse
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeResult
import com.jalnovo.sdk.orchestration.disney.EnableProfileKidsModeResultWrapper

import io.reactivex.functions.Function

internal object EnableProfileKidsModeMapper :
    Function<GraphQlResponse<EnableProfileKidsModeResultWrapper>, EnableProfileKidsModeResult> {

    override fun apply(it: GraphQlResponse<EnableProfileKidsModeResultWrapper>): EnableProfileKidsModeResult {
        // Null data makes the !! throw, and an RxJava map passes that on as an error signal.
        return it.data!!.enableProfileKidsMode
    }
}
