package com.evtetec.model.core

/**
 * A link inside card text: the URL the card component opens.
 */
data class TextLink(val url: String)
