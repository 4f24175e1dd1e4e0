/*
 * Maps a string code to a toggle layout by exact match on value, so "stacked" gives STACKED and
 * anything else gives DEFAULT.
 */
package com.evtetec.commerce.screen.view

enum class CommerceToggleType(val value: String) {
    DEFAULT("default"), STACKED("stacked");

    companion object {
        fun from(value: String): CommerceToggleType =
            CommerceToggleType.values().find { it.value == value }
                ?: CommerceToggleType.DEFAULT
    }
}
