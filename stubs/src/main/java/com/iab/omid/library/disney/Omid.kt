// Stand-in for the IAB Open Measurement SDK (com.iab.omid.library.disney, not served): records activation.
package com.iab.omid.library.disney

import android.content.Context

object Omid {
    @JvmStatic
    var isActive: Boolean = false
        private set

    @JvmStatic
    fun activate(context: Context) {
        isActive = true
    }
}
