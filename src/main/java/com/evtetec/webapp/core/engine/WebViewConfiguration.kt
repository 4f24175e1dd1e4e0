/*
 * Holds the JavaScript and DOM switches, and both are off unless set.
 */
package com.evtetec.webapp.core.engine

data class WebViewConfiguration(
    val enableJavaScript: Boolean = false,
    val enableDom: Boolean = false
)
