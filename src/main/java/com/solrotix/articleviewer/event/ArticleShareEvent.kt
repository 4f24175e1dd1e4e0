/*
 * Event carrying an optional article id, which may be null.
 */
package com.solrotix.articleviewer.event

import com.evtetec.telx.Event

data class ArticleShareEvent(val articleId: String?) : Event
