/*
 * Mutable profile flags and creation date bound from JSON by Jackson, which skips properties not
 * declared here.
 */
package com.solrotix.fan.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class FanProfile(
    var createDate: Date? = null,
    var isInsider: Boolean = false,
    var hasNotificationPreferences: Boolean = false,
    var useSortGlobal:Boolean = false
)
