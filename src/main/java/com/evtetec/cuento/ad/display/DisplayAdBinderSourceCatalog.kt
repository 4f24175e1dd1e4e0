/*
 * Exposes a list of binder sources, copied at construction, as one source. fill concatenates
 * Maybes, and firstElement keeps the first binder emitted.
 */
package com.evtetec.cuento.ad.display

import com.evtetec.extension.collections.mapAsIterable
import io.reactivex.Maybe

class DisplayAdBinderSourceCatalog(sources: List<DisplayAdBinderSource>) : DisplayAdBinderSource {

    private val sources = sources.toList()

    override fun fill(request: DisplayAdBinder.DisplayAdRequest): Maybe<DisplayAdBinder> {
        return Maybe.concat(sources.mapAsIterable { fill(request) }).firstElement()
    }

}
