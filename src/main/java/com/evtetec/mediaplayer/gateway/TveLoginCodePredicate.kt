/*
 * Tests an integer code, returning true only when it equals 101.
 */
package com.evtetec.mediaplayer.gateway

internal object TveLoginCodePredicate : (Int) -> Boolean {
    override fun invoke(it: Int) = it == 101
}
