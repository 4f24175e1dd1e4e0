/*
 * Info event that wraps a view's exception, and its message names className.
 */
package com.evtetec.mvi.view

import com.evtetec.telx.InfoEvent

data class ViewUnhandledExceptionEvent(
    val className: String,
    override val throwable: Throwable,
) : InfoEvent {
    override val message: String
        get() = "Unhandled exception in View: $className"
}
