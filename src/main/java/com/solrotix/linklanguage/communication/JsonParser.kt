/*
 * Turns JSON strings from a web page into the message models, using one shared Moshi instance.
 * Each public parse method hands off to parseJson, which reports any failure to the courier and
 * returns null, so callers only need a null check.
 */
package com.solrotix.linklanguage.communication

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.WrappedProblemEvent
import com.solrotix.linklanguage.communication.models.CommandVideo
import com.solrotix.linklanguage.communication.models.CommandVideos
import com.solrotix.linklanguage.communication.models.LinkLanguageMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Helper class that can parse JSON from webviews in to models that can be utilized by client apps
 */
class JsonParser(val courier: BaseCourier) {
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    fun parseCommandVideo(json: String): CommandVideo? =
        parseJson(json, CommandVideo::class.java)

    fun parseCommandVideos(json: String): CommandVideos? =
        parseJson(json, CommandVideos::class.java)

    fun parseLinkLanguageMessage(json: String): LinkLanguageMessage? =
        parseJson(json, LinkLanguageMessage::class.java)

    /**
     * The reified T picks the adapter, and clazz only names the type in the problem report. Moshi
     * also returns null, with no report, when the text is the JSON literal null.
     */
    private inline fun <reified T : Any> parseJson(json: String, clazz: Class<T>): T? {
        return try {
            moshi.adapter(T::class.java).fromJson(json)
        } catch (e: Exception) {
            courier.submit(WrappedProblemEvent("Failed to parse JSON for class $clazz", e))
            null
        }
    }
}
