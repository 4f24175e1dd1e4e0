/*
 * Holds six query name/value pairs that toInterceptor appends, in declaration order, to each
 * request URL.
 */
package com.melrolio.fantasyservice

data class StandardQueryParameters(
    val platform: Pair<String, String>,
    val device: Pair<String, String>,
    val appName: Pair<String, String>,
    val region: Pair<String, String>,
    val language: Pair<String, String>,
    val locale: Pair<String, String>
)
