/*
 * Pairs a required string id with an optional type string for a container.
 */
package com.evtetec.model.core

data class Container(val id: String, val type: String?)
