/*
 * Supplies DRM info from an attached provider, returning AuthDrmInfo.None when none is attached or
 * it is gone.
 */
package com.evtetec.mediaplayer.player.local

import com.evtetec.mediaplayer.player.DrmInfoProvider
import com.evtetec.player.data.AuthDrmInfo
import java.lang.ref.WeakReference

class DssDrmInfoDelegate {

    /**
     * Held weakly, so this delegate never keeps the provider alive.
     */
    private var drmProviderRef: WeakReference<DrmInfoProvider>? = null

    fun attachProvider(drmInfoProvider: DrmInfoProvider) {
        drmProviderRef = WeakReference(drmInfoProvider)
    }

    fun drmInfo() : AuthDrmInfo {
        return drmProviderRef?.get()?.fetchDrmInfo() ?: AuthDrmInfo.None
    }

}
