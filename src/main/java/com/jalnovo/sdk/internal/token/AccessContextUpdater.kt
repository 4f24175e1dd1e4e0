package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.content.GraphQlToken
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.token.AccessContext
import io.reactivex.Single

/**
 * Gives the stored access context, or renews it first when [forceUpdate] is set (a service said
 * the token must be refreshed) or it has expired.
 */
interface AccessContextUpdater {
    fun getOrUpdate(transaction: ServiceTransaction, forceUpdate: Boolean): Single<AccessContext>

    /** Stores the access context of a token a service handed out (a GraphQL response's SDK extension). */
    fun updateAccessTokenBlocking(transaction: ServiceTransaction, token: GraphQlToken, region: String?): AccessContext
}
