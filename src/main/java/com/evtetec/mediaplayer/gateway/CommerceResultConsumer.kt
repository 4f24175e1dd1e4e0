/*
 * Accepts a Unit value and discards it, returning Unit with no side effects.
 */
package com.evtetec.mediaplayer.gateway

internal object CommerceResultConsumer : (Unit) -> Unit {
    override fun invoke(unit: Unit) = Unit
}
