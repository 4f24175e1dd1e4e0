/*
 * Holds language data that its adapter parses from five required JSON lists.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LanguageSettings(
    val audio: List<Audio>,
    val name: List<Name>,
    val supportedCode: List<String>,
    val timedText: List<TimedText>,
    val ui: List<UI>,
)
