/*
 * Pulls a DownloadState out of any Personalization. Personalizations without download state and a
 * Value holding null data both return null, so callers cannot tell these two cases apart.
 */
package com.evtetec.prism.card.personalization

import com.evtetec.model.core.DownloadState

fun Personalization.toDownloadState(): DownloadState? {
    return if (this is DownloadPersonalization && this.downloadState is Personalization.State.Value) {
        (this.downloadState as Personalization.State.Value<DownloadState>).data
    } else {
        null
    }
}
