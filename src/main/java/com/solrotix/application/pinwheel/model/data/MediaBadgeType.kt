/*
 * Kinds of media a MediaBadge can mark; every MediaBadge must have one.
 */
package com.solrotix.application.pinwheel.model.data

enum class MediaBadgeType {
    VIDEO,
    PHOTO_GALLERY,
    PHOTO,
    IMAGE
}
