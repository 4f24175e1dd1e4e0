package com.evtetec.player.data

/**
 * Holds the relevant DRM info from the authorization response
 */
sealed class AuthDrmInfo(val defaultLicenseUrl: String?) {
    class Dash(defaultLicenseUrl: String) : AuthDrmInfo(defaultLicenseUrl)
    class Hls(defaultLicenseUrl: String) : AuthDrmInfo(defaultLicenseUrl)
    /**
     * Only None has a null license URL; Dash and Hls require one.
     */
    object None : AuthDrmInfo(null)
}
