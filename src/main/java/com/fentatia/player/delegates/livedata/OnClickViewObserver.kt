/*
 * Routes a view's clicks to a callback, which is either a plain function or a delegate's onClick.
 */
package com.fentatia.player.delegates.livedata

import android.view.View
import com.fentatia.player.delegates.NewClickableDelegate

class OnClickViewObserver  {

    /**
     * The bound reference holds this delegate instance, so it receives every later click.
     */
    fun observe(view: View?, clickableDelegate: NewClickableDelegate) = observe(view, clickableDelegate::onClick)
    fun observe(view: View?, onClickFunction: () -> Unit) {
        if (view == null) return
        view.setOnClickListener { onClickFunction.invoke() }
    }

}
