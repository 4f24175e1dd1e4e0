/*
 * Groups the values for Chromecast setup; only applicationId and notificationTargetActivity lack
 * defaults, so every caller must supply both.
 */
package com.evtetec.mediaplayer.data

data class ChromecastOptionProviderConfiguration(
    val applicationId: String,
    val enableReconnection: Boolean = false,
    val resumeSavedSession: Boolean = false,
    val notificationTargetActivity: String,
    val supportedNameSpaces: List<String> = listOf(),
    val notificationActionsList: List<String> = listOf(),
    val compactViewActions: List<Int> = listOf()
)
