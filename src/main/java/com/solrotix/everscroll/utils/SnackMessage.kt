/*
 * Immutable snackbar settings whose two color values match showSnackbarMessage's parameters, where
 * zero keeps the default color.
 */
package com.solrotix.everscroll.utils

class SnackMessage(showDegradedMessage: Boolean, message: String, degradedMessageBackgroundColor: Int, degradedMessageTextColor: Int) {
    val showDegradedMessage: Boolean = showDegradedMessage
    val message: String = message
    val degradedMessageBackgroundColor: Int = degradedMessageBackgroundColor
    val degradedMessageTextColor: Int = degradedMessageTextColor
}
