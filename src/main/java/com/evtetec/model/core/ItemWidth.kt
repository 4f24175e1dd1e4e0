/*
 * Pairs a nullable integer value with a nullable unt string.
 */
package com.evtetec.model.core

data class ItemWidth (
    val value: Int?,
    val unt: String?)
