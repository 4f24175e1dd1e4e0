/*
 * Badge shown on card media; only type is required, and location defaults to NONE.
 */
package com.solrotix.application.pinwheel.model.data

data class MediaBadge(
    val location: MediaBadgeLocation = MediaBadgeLocation.NONE,
    val type: MediaBadgeType,
    val mediaText: String? = null
)
