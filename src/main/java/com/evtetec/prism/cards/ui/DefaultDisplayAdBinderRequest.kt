/*
 * Request data passed to the display ad binder, carrying the ad id, system, optional path suffix,
 * parameters and profile.
 */
package com.evtetec.prism.cards.ui

import com.evtetec.cuento.ad.display.DisplayAdBinder

/**
 * As a data class, two requests are equal only when all five fields match.
 */
data class DefaultDisplayAdBinderRequest(
    val id: String,
    val adSystem: String,
    val pathSuffix: String?,
    val parameters: Map<String, String>,
    val adProfile: String) : DisplayAdBinder.DisplayAdRequest
