package com.evtetec.prism.card

/**
 * Only holds the Type enum; it has no state of its own.
 */
class MediaBadge {
    /**
     * The type of media a badge represents.
     */
    enum class Type {
        // No media
        NONE,
        // Video
        VIDEO,
        // Generic image
        IMAGE,
        // Photo
        PHOTO,
        // Photo Gallery
        PHOTO_GALLERY
    }
}
