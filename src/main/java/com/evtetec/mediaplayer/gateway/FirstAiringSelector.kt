/*
 * Picks the first Airing of a list; an empty list throws NoSuchElementException.
 */
package com.evtetec.mediaplayer.gateway

import com.solrotix.watchespn.sdk.Airing

internal object FirstAiringSelector : (List<Airing>) -> Airing {
    override fun invoke(it: List<Airing>) = it.first()
}
