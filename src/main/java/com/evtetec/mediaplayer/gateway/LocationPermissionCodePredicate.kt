/*
 * Tests an integer code, returning true only when it equals 569.
 */
package com.evtetec.mediaplayer.gateway

internal object LocationPermissionCodePredicate : (Int) -> Boolean {
    override fun invoke(it: Int) = it == 569
}
