package com.evtetec.telx

/**
 * A receiver that handles fatal Telx exceptions; [Telx] reaches it as a [FatalErrorListener].
 */
interface TelxFatalExceptionHandler : FatalErrorListener {
    fun handle(exception: TelxFatalException)

    override fun onFatal(exception: TelxFatalException) = handle(exception)
}
