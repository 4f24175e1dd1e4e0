/*
 * Declares no properties, so any params object parses as empty.
 */
package com.solrotix.linklanguage.communication.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CommandVideosParams
