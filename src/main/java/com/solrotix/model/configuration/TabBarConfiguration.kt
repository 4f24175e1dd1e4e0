/*
 * Top-level tab bar data: a checksum, a current trigger and the list of tabs, read from renamed
 * JSON keys.
 */
package com.solrotix.model.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabBarConfiguration(

        @Json(name = "tabBar_checkSum")
        val checkSum: Int,
        val currentTrigger: Int,
        @Json(name = "tabBar")
        val tabs: List<Tab>

)
