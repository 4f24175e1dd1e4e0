/*
 * Handles events with their context chain until destroy releases it.
 */
package com.evtetec.telx

interface Session2 {

    fun handle(event: Event2, chain: ContextChain)

    fun destroy()
}
