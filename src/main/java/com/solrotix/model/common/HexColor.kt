package com.solrotix.model.common

/**
 * A colour as the feeds send it: the hex text ("#RRGGBB", "RRGGBB" …), parsed by the app's ColorHelper.
 */
data class HexColor(val value: String) {
    override fun toString(): String = value
}
