/*
 * Adapts bindings.onMediaItemFetched into a one-argument function, so each MediaItem is handed
 * over unchanged.
 */
package com.fentatia.player.bindings

import com.jalnovo.sdk.media.MediaItem
import kotlin.jvm.internal.Lambda

internal class MediaItemFetchedBinding(private val bindings: Bindings) : Lambda<Unit>(1), (MediaItem) -> Unit {
    override operator fun invoke(p1: MediaItem) = bindings.onMediaItemFetched(p1)
}
