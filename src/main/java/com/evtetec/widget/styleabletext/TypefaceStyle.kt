/*
 * Lists the typeface effects that createSpan maps to style, underline or strikethrough spans.
 */
package com.evtetec.widget.styleabletext

enum class TypefaceStyle {
    ITALIC,
    BOLD,
    UNDERLINE,
    STRIKE_THROUGH,
}
