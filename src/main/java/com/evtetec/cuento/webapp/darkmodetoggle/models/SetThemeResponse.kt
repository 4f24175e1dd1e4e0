/*
 * Carries an optional theme name, which stays null when the JSON omits it.
 */
package com.evtetec.cuento.webapp.darkmodetoggle.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetThemeResponse(val themeName: String? = null)
