package com.fentatia.player.bindings

import com.fentatia.player.util.ScrollEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor names ScrollEvent by its full class path, so moving that class means updating
 * this string.
 */
internal class ScrollXEventBinding(bindings: Bindings) :
    FunctionReferenceImpl(1, bindings, Bindings::class.java, "onScrollXEvent",
        "onScrollXEvent(Lcom/fentatia/player/util/ScrollEvent;)V", 0), (ScrollEvent) -> Unit {
    override operator fun invoke(p1: ScrollEvent) = (this.receiver as Bindings).onScrollXEvent(p1)
}
