/*
 * Pairs a nullable action with a nullable title.
 */
package com.evtetec.model.core

data class Inline (
    val action: String?,
    val title: String?)
