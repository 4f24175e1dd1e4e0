/*
 * Binder with no content: bindView calls setGone on the container and returns an Observable that
 * completes without items, and release does nothing.
 */
package com.evtetec.cuento.ad.display

import android.view.ViewGroup
import com.evtetec.extensions.setGone
import io.reactivex.Observable

class EmptyDisplayAdBinder : DisplayAdBinder {

    override fun bindView(viewGroup: ViewGroup): Observable<Any> {
        viewGroup.setGone()
        return Observable.empty()
    }

    override fun release() {
    }

}
