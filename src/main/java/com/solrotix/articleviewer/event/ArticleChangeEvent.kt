/*
 * Carries an article's headline, story id, byline and premium-content flag as a telx Event.
 */
package com.solrotix.articleviewer.event

import com.evtetec.telx.Event

data class ArticleChangeEvent(val headline: String,
                              val storyId: String,
                              val premiumContent: Boolean,
                              val byline: String): Event
