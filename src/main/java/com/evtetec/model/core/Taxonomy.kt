/*
 * Holds an optional type and title; either may be null.
 */
package com.evtetec.model.core

data class Taxonomy(
    val type: String?,
    val title: String?
)
