/*
 * Tests an integer code, returning true only when it equals 100.
 */
package com.evtetec.mediaplayer.gateway

internal object PaywallCodePredicate : (Int) -> Boolean {
    override fun invoke(it: Int) = it == 100
}
