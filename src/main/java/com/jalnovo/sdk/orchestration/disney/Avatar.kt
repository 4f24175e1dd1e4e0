/*
 * Avatar record with identifiers, image and text lists and a type; only groupingId and
 * partnerContextId may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Avatar(
    val encodedId: String,
    val groupingId: String?,
    val id: String,
    val images: List<Image>,
    val partnerCharacterId: String,
    val partnerContextId: String?,
    val texts: List<Text>,
    val type: String,
)
