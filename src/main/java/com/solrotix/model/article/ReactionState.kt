/*
 * Holds a reaction's article and emoji details; each property is nullable, defaults to null, and
 * emojiID is the only Int.
 */
package com.solrotix.model.article

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionState(
	val articleID: String? = null,
	val articleTitle: String? = null,
	val emojiAction: String? = null,
	val emojiExpand: String? = null,
	val emojiID: Int? = null,
	val emojiName: String? = null
)
