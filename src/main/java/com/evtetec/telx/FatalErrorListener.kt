package com.evtetec.telx

/**
 * Register a [Receiver] as a [FatalErrorListener] if you wish to receive fatal Telx errors.
 * TelxFatalException's stem from receivers throwing an uncaught exception.
 */
interface FatalErrorListener {
    /**
     * Called on each listener when a receiver throws while consuming a ReceiverExceptionEvent.
     */
    fun onFatal(exception: TelxFatalException)
}
