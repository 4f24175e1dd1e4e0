/*
 * Carries the settings needed to start OneID and turns them into an SDK Config, mapping the
 * environment name, debug flag and locale into Config fields.
 */
package com.solrotix.onboarding

import com.evtetec.id.android.Config
import com.evtetec.id.android.OneID
import io.reactivex.Maybe
import java.net.URL
import java.util.Locale

data class OneIdInitializationData(
    val environment: String,
    val isDebug: Boolean,
    val clientId: Maybe<String>,
    val cssOverrideUrl: Maybe<String>,
    val locale: Locale
) {
    /**
     * Any name other than exactly STAGING or QA, including lowercase spellings, falls back to
     * PROD.
     */
    private fun getEnvironment() =
        when (environment) {
            "STAGING" -> OneID.Environment.STG
            "QA" -> OneID.Environment.QA
            else -> OneID.Environment.PROD
        }

    private val logLevel: OneID.LogLevel
        get() = if (isDebug) OneID.LogLevel.DEBUG else OneID.LogLevel.WARN

    /**
     * Zip builds a Config only when both Maybes emit, and is empty if either is empty; a malformed
     * style URL makes URL() throw, which errors the Maybe.
     */
    fun buildOneIdConfig(): Maybe<Config> = Maybe.zip(clientId, cssOverrideUrl, { clientId, styleUrl ->
        Config(
            environment = getEnvironment(),
            clientId = clientId,
            lang = locale.toEspnLocaleTag(),
            styleURL = URL(styleUrl),
            logLevel = logLevel
        )
    })
}
