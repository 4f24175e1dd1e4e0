package com.evtetec.mvi.relay

/**
 * Provides an [EventListener] on request.
 */
interface ListenerProvider {

    /**
     * Each call may return a listener; the contract does not require the same one.
     */
    fun getListener(): EventListener
}
