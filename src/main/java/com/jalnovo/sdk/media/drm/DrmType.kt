package com.jalnovo.sdk.media.drm

/**
 * The DRM system a media descriptor asks for.
 */
enum class DrmType {
    WIDEVINE,
    PLAYREADY
}
