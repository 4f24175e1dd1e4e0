package com.evtetec.mediaplayer.player

import com.evtetec.player.data.AuthDrmInfo

/**
 * Supplies the DRM information of the current authenticated session (AuthDrmInfo.None until the
 * session has one).
 */
interface DrmInfoProvider {
    fun fetchDrmInfo(): AuthDrmInfo
}
