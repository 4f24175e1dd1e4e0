/*
 * Keeps only a weak reference to a DrmInfoProvider2, so the license source is read on demand
 * without keeping the provider alive. When no provider is set, or it was cleared or collected,
 * getLicenseSource returns NONE.
 */
package com.evtetec.mediaplayer.player.local

import com.evtetec.mediaplayer.player.DrmInfoProvider2
import com.evtetec.player.data.LicenseSource
import java.lang.ref.WeakReference

class DrmInfoHolder {
    private var drmInfoProviderRef: WeakReference<DrmInfoProvider2>? = null

    fun setDrmInfoProvider(drmInfoProvider: DrmInfoProvider2) {
        drmInfoProviderRef = WeakReference(drmInfoProvider)
    }

    fun getLicenseSource(): LicenseSource = drmInfoProviderRef?.get()?.drmInfo ?: LicenseSource.NoLicenseSource.NONE

    /**
     * Drops the reference to the drm info provider.
     */
    fun clear() {
        drmInfoProviderRef = null
    }
}
