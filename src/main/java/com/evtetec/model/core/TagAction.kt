/*
 * Holds an optional action string and icon; either may be null.
 */
package com.evtetec.model.core

data class TagAction(
    val action: String?,
    val icon: String?
)
