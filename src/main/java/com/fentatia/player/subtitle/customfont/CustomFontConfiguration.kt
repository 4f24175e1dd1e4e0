/*
 * Pairs a font file path with a language code, which may be the wildcard for every language.
 */
package com.fentatia.player.subtitle.customfont

data class CustomFontConfiguration(
    val fontFilePath: String,

    // Can be `*` which represents all languages
    val language: String,

    val applyEmbeddedStyles: Boolean = false
) {

    companion object {
        const val DEFAULT_FONT = "DEFAULT_FONT"
        const val ALL_LANGUAGE_WILDCARD = "*"
    }

    /**
     * Takes the last path segment and keeps the text before its first dot: "fonts/my.font.ttf"
     * gives "my".
     */
    val fontName: String
        get() = fontFilePath.split("/").last().split(".").first()
}
