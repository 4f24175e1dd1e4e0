/*
 * Badge with an optional type, icon and title, any of which may be null.
 */
package com.evtetec.model.core

data class AvailabilityBadge(
    val availabilityBadgeType: AvailabilityBadgeType?,
    val icon: String?,
    val title: String?,
)
