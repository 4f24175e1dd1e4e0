package com.evtetec.model.core

/**
 * A link inside card text: the URL the card component opens, over length characters from start.
 */
data class TextLink(val url: String, val start: Int, val length: Int)
