package com.fentatia.player.bindings

import com.jalnovo.sdk.media.MediaItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MediaItemFetchedBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onMediaItemFetched", "onMediaItemFetched(Lcom/jalnovo/sdk/media/MediaItem;)V",
    0), (MediaItem) -> Unit {
    /**
     * Reads the receiver without this, but it is the same cast to Bindings.
     */
    override operator fun invoke(p1: MediaItem) = (receiver as Bindings).onMediaItemFetched(p1)
}
