/*
 * Pairs a required string id with an optional type string for content.
 */
package com.evtetec.model.core

data class Content(val id: String, val type: String?)
