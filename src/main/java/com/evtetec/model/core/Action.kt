package com.evtetec.model.core

/**
 * A section header's action (a "view more" link); the label is the text it shows and may be
 * absent.
 */
data class Action(
    val label: String?
)
