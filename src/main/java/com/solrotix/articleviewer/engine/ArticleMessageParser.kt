/*
 * Turns a JSON string into a MessageData using Moshi with Kotlin reflection adapters. On an
 * IOException it reports the problem to the courier and returns null rather than throwing.
 */
package com.solrotix.articleviewer.engine

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.WrappedProblemEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

class ArticleMessageParser(val courier: BaseCourier) {
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    fun parseMessage(json: String): MessageData? {
        return try {
            val adapter = moshi.adapter(MessageData::class.java)
            // fromJson also returns null for the JSON literal null, so callers see the same null
            // result as for a parse failure.
            return adapter.fromJson(json)
        } catch (e: IOException) {
            courier.submit(WrappedProblemEvent("Failed to parse JSON for class ${MessageData::class.java}", e))
            null
        }
    }
}
