/*
 * InfoEvent that carries a throwable; its message is rebuilt from className on each access.
 */
package com.evtetec.mvi

import com.evtetec.telx.InfoEvent

data class ViewModelUnhandledExceptionEvent(
    private val className: String,
    override val throwable: Throwable
) : InfoEvent {
    override val message: String get() = "Unhandled exception in ViewModel: $className"
}
