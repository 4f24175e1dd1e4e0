/*
 * Closed set of license sources. The primary and fallback sources carry a URL, while
 * NoLicenseSource has none and offers a shared NONE instance.
 */
package com.evtetec.player.data

sealed class LicenseSource(val licenseUrl: String?) {
    class PrimaryLicenseSource(defaultLicenseUrl: String): LicenseSource(defaultLicenseUrl)
    class FallbackLicenseSource(defaultLicenseUrl: String): LicenseSource(defaultLicenseUrl)
    class NoLicenseSource : LicenseSource(null) {
        companion object {
            val NONE = NoLicenseSource()
        }
    }
}
