/*
 * Holds six name-value pairs that the standard interceptor appends to each request as query
 * parameters.
 */
package com.melrolio.tcservice

data class TcStandardQueryParameters(
    val platform: Pair<String, String>,
    val device: Pair<String, String>,
    val appName: Pair<String, String>,
    val region: Pair<String, String>,
    val language: Pair<String, String>,
    val locale: Pair<String, String>
)
