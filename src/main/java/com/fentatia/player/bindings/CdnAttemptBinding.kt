/*
 * Hands the received String-keyed map unchanged to bindings.onCDNAttempt as a one-argument
 * function.
 */
package com.fentatia.player.bindings

import kotlin.jvm.internal.Lambda

internal class CdnAttemptBinding(private val bindings: Bindings) : Lambda<Unit>(1), (Map<String, *>) -> Unit {
    override operator fun invoke(p1: Map<String, *>) = bindings.onCDNAttempt(p1)
}
