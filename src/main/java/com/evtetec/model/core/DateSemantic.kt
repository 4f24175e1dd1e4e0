/*
 * Lists two date kinds, Relative and Absolute, with no behavior attached.
 */
package com.evtetec.model.core

enum class DateSemantic {
    Relative, Absolute
}
