/*
 * Error callback that receives an optional throwable and discards it.
 */
package com.evtetec.ui.widgets.unison

internal object UnisonErrorCallback : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) = Unit
}
