/*
 * Builds Gson instances sharing one setup: InjectedExclusionStrategy, explicit nulls and one date
 * pattern, with optional pretty printing and unescaped HTML characters.
 */
package com.evtetec.id.android.utils

import com.evtetec.id.android.lightbox.InjectedExclusionStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonUtils {
    companion object {
        fun createStandardGson(prettyPrint: Boolean = false, disableHtmlEscaping: Boolean = false): Gson {
            // serializeNulls makes null fields appear as JSON null rather than being omitted.
            val builder = GsonBuilder()
                    .setExclusionStrategies(InjectedExclusionStrategy())
                    .serializeNulls()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")

            if (prettyPrint) {
                builder.setPrettyPrinting()
            }

            if (disableHtmlEscaping) {
                builder.disableHtmlEscaping()
            }

            return builder.create()
        }
    }
}
