/*
 * Reads only commandName, to pick a route; other keys are skipped.
 */
package com.solrotix.linklanguage.communication.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkLanguageMessage(var commandName: String?)
