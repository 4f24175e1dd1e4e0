/*
 * Holds two optional strings, each null unless set.
 */
package com.solrotix.model.toolbar

data class ShareApplicationData(
    val appOrigin: String? = null,
    val appUrl: String? = null
)
