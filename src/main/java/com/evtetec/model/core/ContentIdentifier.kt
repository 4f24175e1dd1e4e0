/*
 * Identifies content by a required id, with a parent id that defaults to null.
 */
package com.evtetec.model.core

data class ContentIdentifier(val id: String, val parentId: String? = null)
