/*
 * Error callback that accepts an optional throwable and ignores it.
 */
package com.evtetec.ui.widgets.unison

internal object RatioErrorCallback: (Throwable?) -> Unit {
    override fun invoke (p1: Throwable?) = Unit
}
