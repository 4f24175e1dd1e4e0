package com.evtetec.webapp.core.engine

import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.telx.event.WrappedProblemEvent
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.io.IOException
import java.util.Date

internal class PayloadParser(val courier: BaseCourier) {
    /**
     * Dates are read as RFC 3339 strings; a JSON null date stays null instead of failing.
     */
    val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()

    fun parsePayload(json: String): PayloadData? {
        return try {
            moshi.adapter(PayloadData::class.java).fromJson(json)
        } catch (e: IOException) {
            courier.submit(WrappedProblemEvent("Failed to parse JSON for class " + PayloadData::class.java, e))
            LogRouter.firstChannel.log("Failed to parse JSON for class " + PayloadData::class.java)
            null
        }
    }
}
