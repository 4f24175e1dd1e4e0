/*
 * Holds one feed entry decoded from JSON by Moshi, with optional event, article or video payloads;
 * items holds further Item entries, so entries can nest.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class Item(
    val id: Long? = null,
    val cellStyle: String? = null,
    val cellType: String? = null,
    val isPremium: Boolean? = null,
    val event: Event? = null,
    val article: Article? = null,
    val video: Video? = null,
    val parentDate: String? = null,
    val parentId: String? = null,
    val parentType: String? = null,
    val publishedDate: String? = null,
    val type: String? = null,
    val autoPlaySettings: List<AutoPlaySettings>? = null,
    val nextVideoURL: String? = null,
    val tracking: Tracking? = null,
    val articlePosition: Int? = null,
    val nowId: String? = null,
    val videoId: String? = null,
    val adTag: String? = null,
    val items: List<Item>? = null,
)
