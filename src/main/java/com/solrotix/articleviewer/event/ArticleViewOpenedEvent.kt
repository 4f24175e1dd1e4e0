/*
 * Event carrying an article's headline, story id, byline and premium-content flag.
 */
package com.solrotix.articleviewer.event

import com.evtetec.telx.Event

data class ArticleViewOpenedEvent(
    val headline: String,
    val storyId: String,
    val premiumContent: Boolean,
    val byline: String
): Event
