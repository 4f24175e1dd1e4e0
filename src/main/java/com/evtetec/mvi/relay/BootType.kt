/*
 * COLD until first background, WARM on creation with nothing started, otherwise HOT.
 */
package com.evtetec.mvi.relay

enum class BootType {
    COLD,
    WARM,
    HOT,
    ;
}
