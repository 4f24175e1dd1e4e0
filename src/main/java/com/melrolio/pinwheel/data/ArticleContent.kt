/*
 * Content kind for an article, keyed by an id that callers must always supply.
 */
package com.melrolio.pinwheel.data

data class ArticleContent(override val id: String) : ContentType
