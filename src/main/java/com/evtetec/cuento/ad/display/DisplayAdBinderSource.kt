/*
 * Supplies a binder for a request, or completes empty through Maybe when it has none.
 */
package com.evtetec.cuento.ad.display

import io.reactivex.Maybe

interface DisplayAdBinderSource {

    fun fill(request: DisplayAdBinder.DisplayAdRequest): Maybe<DisplayAdBinder>

}
