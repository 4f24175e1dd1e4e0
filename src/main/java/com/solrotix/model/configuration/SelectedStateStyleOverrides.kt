/*
 * Holds optional color overrides for a tab's selected state. The colors default to null and the
 * text-only flag defaults to false.
 */
package com.solrotix.model.configuration

import com.solrotix.model.common.HexColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedStateStyleOverrides(
    val backgroundColor: HexColor? = null,
    val unselectedItemColor: HexColor? = null,
    val selectedItemColor: HexColor? = null,

    val colorizeTextOnly: Boolean = false
)
