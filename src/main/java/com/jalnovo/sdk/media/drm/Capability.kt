package com.jalnovo.sdk.media.drm

/**
 * The DRM capability the DRM service grants this device (read by name from its capability
 * response). [hd] and [none] keep playback off Widevine L1; any higher capability allows it.
 */
enum class Capability {
    none,
    hd,
    uhd
}
