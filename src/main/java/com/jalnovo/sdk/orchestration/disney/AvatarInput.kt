/*
 * Avatar choice to send: its id and whether the user picked it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarInput(
    val id: String,
    val userSelected: Boolean,
)
