/*
 * Holds a date string together with its DateType value and DateSemantic meaning.
 */
package com.evtetec.model.core

data class Date(
    val date: String,
    val value: DateType,
    val semantics: DateSemantic
)
