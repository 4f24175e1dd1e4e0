/*
 * A source label's text and its text and background colors, each held as a nullable string.
 */
package com.solrotix.application.pinwheel.model.data

data class SourceLabel(val text: String?, val textColor: String?, val backgroundColor: String?)
