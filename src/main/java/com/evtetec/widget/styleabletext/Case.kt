/*
 * Chooses the case that setStyledText uses when it rewrites a text range.
 */
package com.evtetec.widget.styleabletext

enum class Case {
    UPPERCASE,
    LOWERCASE,
}
