package com.evtetec.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Missing keys and JSON nulls both leave a field null.
 */
@JsonClass(generateAdapter = true)
data class Action(
    val action: String?,
    val icon: String?
)
