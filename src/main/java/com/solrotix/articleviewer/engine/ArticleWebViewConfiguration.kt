/*
 * Holds web view settings; only appVersion must be given, the switches default off.
 */
package com.solrotix.articleviewer.engine

data class ArticleWebViewConfiguration(
    val enableJS: Boolean = false,
    val enableDebug: Boolean = false,
    val appVersion: String
)
