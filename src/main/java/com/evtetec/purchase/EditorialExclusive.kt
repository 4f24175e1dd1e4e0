/*
 * Enum with three states: subscriber, not subscriber, and a separate unknown state.
 */
package com.evtetec.purchase

enum class EditorialExclusive {
    SUBSCRIBER,
    NOT_SUBSCRIBER,
    UNKNOWN
}
