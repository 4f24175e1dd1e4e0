/*
 * Holds a reaction's count, image and name, each defaulting to null.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentReaction(
	val count: String? = null,
	val image: String? = null,
	val name: String? = null
)
