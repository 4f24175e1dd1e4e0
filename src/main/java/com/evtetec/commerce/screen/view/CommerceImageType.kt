/*
 * Maps a string code to an image type by exact match on value, so "hero" gives HERO and any
 * unmatched code gives DEFAULT.
 */
package com.evtetec.commerce.screen.view

enum class CommerceImageType(val value: String) {
    DEFAULT("default"), HERO("hero"), HEADER("header");

    companion object {
        fun from(value: String): CommerceImageType =
            CommerceImageType.values().find { it.value == value } ?: CommerceImageType.DEFAULT
    }
}
