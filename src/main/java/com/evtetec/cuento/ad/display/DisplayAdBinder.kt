/*
 * Contract for binding a display ad into a ViewGroup and releasing it; DisplayAdRequest is a
 * marker type with no members.
 */
package com.evtetec.cuento.ad.display

import android.view.ViewGroup
import io.reactivex.Observable

interface DisplayAdBinder {

    interface DisplayAdRequest

    fun bindView(viewGroup: ViewGroup): Observable<Any>

    fun release()

}
