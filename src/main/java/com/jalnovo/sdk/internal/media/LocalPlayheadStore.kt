/*
 * Extension contract: importPlayhead takes a playhead with a profile ID, and fetchPlayhead returns
 * a MediaPlayhead for a content ID, both within a ServiceTransaction.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.MediaPlayhead
import com.jalnovo.sdk.plugin.Extension

internal interface LocalPlayheadStore : Extension {
    fun importPlayhead(serviceTransaction: ServiceTransaction, playhead: MediaPlayhead, profileId: String)
    fun fetchPlayhead(serviceTransaction: ServiceTransaction, contentId: String): MediaPlayhead
}
