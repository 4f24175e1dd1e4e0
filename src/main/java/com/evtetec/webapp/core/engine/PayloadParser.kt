/*
 * Turns JSON strings into typed objects using one Moshi instance that reads Date fields as RFC
 * 3339 text. When parsing fails, the failure is reported to the courier and logged, and the caller
 * gets null instead of an exception.
 */
package com.evtetec.webapp.core.engine

import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.WrappedProblemEvent
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.io.IOException
import java.util.Date

class PayloadParser(val courier: BaseCourier) {
    /**
     * nullSafe lets a JSON null in a Date field become a null Date instead of making the adapter
     * throw.
     */
    val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()

    fun parsePayload(json: String): PayloadData? = parse(json, PayloadData::class.java)

    /**
     * Reads a command's payload as [clazz]; a payload that doesn't parse is reported and gives null.
     */
    fun <T> parse(json: String, clazz: Class<T>): T? {
        return try {
            moshi.adapter(clazz).fromJson(json)
        } catch (e: IOException) {
            courier.submit(WrappedProblemEvent("Failed to parse JSON for class $clazz", e))
            LogRouter.firstChannel.log("Failed to parse JSON for class $clazz")
            null
        } catch (e: JsonDataException) {
            courier.submit(WrappedProblemEvent("Failed to parse JSON for class $clazz", e))
            LogRouter.firstChannel.log("Failed to parse JSON for class $clazz")
            null
        }
    }
}
