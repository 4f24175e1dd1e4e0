/*
 * Pairs content with an id so that it satisfies Identifiable.
 */
package com.evtetec.model.core

data class HeroContent(
    override val id: String,
    val content: Content
) : Identifiable
