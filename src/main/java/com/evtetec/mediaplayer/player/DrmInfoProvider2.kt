package com.evtetec.mediaplayer.player

import com.evtetec.player.data.LicenseSource

/**
 * Supplies the DRM license source for the current session.
 */
interface DrmInfoProvider2 {
    /**
     * Declared val, so an implementation may still override it with var.
     */
    val drmInfo: LicenseSource
}
