package com.jalnovo.sdk.bookmarks

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.internal.telemetry.dust.Dust
import io.reactivex.functions.Consumer

/**
 * An `onError` block that logs the error to the bookmarks import event in Dust.
 */
internal class ImportBookmarksErrorLogger internal constructor(private val transaction: ServiceTransaction) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        // Logged under the import event, apart from query events; the method returns normally and
        // rethrows nothing.
        transaction.logDust(Dust.Events.BOOKMARKS_API_IMPORT, "urn:fentatia:dust:bamsdk:error:sdk", mapOf("error" to e))
    }

}
