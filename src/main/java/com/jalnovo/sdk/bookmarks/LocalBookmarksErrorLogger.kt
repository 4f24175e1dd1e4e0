package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import io.reactivex.functions.Consumer

/**
 * An `onError` block that logs the error to the local bookmarks query event in Dust.
 */
internal class LocalBookmarksErrorLogger internal constructor(private val transaction: ServiceTransaction) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        // Logged under the local query event, so local failures stay separate from the
        // all-bookmarks query event.
        transaction.logDust(Dust.Events.BOOKMARKS_API_QUERY_LOCAL, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("error" to e))
    }
}
