/*
 * Returns its boolean argument unchanged, so as a predicate only true passes.
 */
package com.evtetec.mediaplayer.gateway

internal object BooleanPassthrough : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
