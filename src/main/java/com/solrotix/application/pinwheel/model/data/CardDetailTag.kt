/*
 * Holds the text of one card detail tag; as a data class, two tags are equal when their text is
 * equal.
 */
package com.solrotix.application.pinwheel.model.data

data class CardDetailTag(val tagText: String)
