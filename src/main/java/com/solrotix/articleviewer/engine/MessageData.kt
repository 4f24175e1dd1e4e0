/*
 * Holds a command message with optional parameters and callback name.
 */
package com.solrotix.articleviewer.engine

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageData(val commandName: String, val params: MessageParams? = null, val callBack: String? = null)
