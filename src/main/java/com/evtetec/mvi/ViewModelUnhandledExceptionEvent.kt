package com.evtetec.mvi

import com.evtetec.telx.InfoEvent

data class ViewModelUnhandledExceptionEvent(
    private val className: String,
    private val throwable: Throwable
) : InfoEvent {
    /**
     * The message holds only the class name; the cause is available from throwable().
     */
    override fun message(): String = "Unhandled exception in ViewModel: $className"
    override fun throwable(): Throwable = throwable
}
