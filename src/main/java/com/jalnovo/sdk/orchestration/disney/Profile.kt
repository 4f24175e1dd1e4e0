/*
 * Profile record decoded by a Moshi-generated adapter, where only id and name are required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Profile(
    val attributes: ProfileAttributes?,
    val avatar: Avatar?,
    val maturityRating: MaturityRating?,
    val flows: ProfileFlows?,
    val id: String,
    val name: String
)
