/*
 * Software-license content, with an optional activity title that stays null unless one is given.
 */
package com.melrolio.pinwheel.data

data class SoftwareLicense(
    override val id: String = "",
    val activityTitle: String? = null
) : ContentType
