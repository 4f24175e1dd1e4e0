/*
 * Holds the optional arguments carried by a message. Every property defaults to null, so a JSON
 * object with any subset of the seven keys produces an instance.
 */
package com.solrotix.articleviewer.engine

import com.solrotix.model.article.ContentReaction
import com.solrotix.model.article.ReactionState
import com.solrotix.model.componentfeed.Video
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageParams(val video: Video? = null,
                         val url: String? = null,
                         val id: String? = null,
                         val title: String? = null,
                         val reactions: List<ContentReaction>? = null,
                         val name: String? = null,
                         val reactionState: ReactionState? = null)
