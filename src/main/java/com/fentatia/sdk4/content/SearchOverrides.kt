/*
 * Optional active date and country code, each null when not supplied.
 */
package com.fentatia.sdk4.content

data class SearchOverrides(
    val activeDate: Long? = null,
    val countryCode: String? = null
)
