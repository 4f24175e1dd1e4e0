/*
 * Names the three subtitle renderers and turns a config string into one, falling back to
 * EXO_CANVAS for a null or unrecognised value.
 */
package com.fentatia.player.subtitle

import androidx.annotation.Keep
import com.fentatia.player.stream.config.StreamConfig
import timber.log.Timber

@Keep
enum class TextRendererType {
    EXO_CANVAS,

    EXO_WEB,

    DSS_WEB;

    fun isDssJsRenderer() = this == DSS_WEB

    companion object {
        fun getOrDefault(value: String?): TextRendererType {
            // Uppercasing makes matching case-insensitive, so "dss_web" yields DSS_WEB; null
            // returns EXO_CANVAS without logging.
            val upperValue = value?.uppercase() ?: return EXO_CANVAS
            return try {
                valueOf(upperValue)
            } catch (e: Exception) {
                Timber.w(e, "Failed to parse '$upperValue' as TextRendererType acceptable values are ${values().map { it.name }}")
                EXO_CANVAS
            }
        }
    }
}

/** The renderer the stream config names; EXO_CANVAS without a config or a known name. */
fun StreamConfig?.textRenderer(): TextRendererType = TextRendererType.getOrDefault(this?.textRenderer)
