package com.fentatia.player.bindings

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The map is passed through as is, and its values may be of any type.
 */
internal class CdnAttemptBinding(bindings: Bindings) : FunctionReferenceImpl(1, bindings,
    Bindings::class.java, "onCDNAttempt", "onCDNAttempt(Ljava/util/Map;)V",
    0), (Map<String, *>) -> Unit {
    override operator fun invoke(p1: Map<String, *>) = (this.receiver as Bindings).onCDNAttempt(p1)
}
