/*
 * Places where a media badge can sit; NONE is MediaBadge's default location.
 */
package com.solrotix.application.pinwheel.model.data

enum class MediaBadgeLocation {
    CENTER,
    BOTTOM,
    NONE
}
