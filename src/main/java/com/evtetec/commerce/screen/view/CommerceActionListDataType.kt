/*
 * Maps a string code to a list data type by exact, case-sensitive match on value, so
 * "dotSeparator" gives DOT_SEPARATOR and "DotSeparator" gives DEFAULT.
 */
package com.evtetec.commerce.screen.view

enum class CommerceActionListDataType(val value: String) {
    DEFAULT("default"),
    DOT_SEPARATOR("dotSeparator");

    companion object {
        fun from(value: String): CommerceActionListDataType =
            CommerceActionListDataType.values().find { it.value == value }
                ?: CommerceActionListDataType.DEFAULT
    }
}
