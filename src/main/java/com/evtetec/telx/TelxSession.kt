package com.evtetec.telx

/**
 * A session on the [TelxContextChain] side: [TelxSessionViewModel] wraps it in a SessionCourier, which hands it each
 * event passing through.
 */
interface TelxSession {

    fun consume(event: TelxEvent, chain: TelxContextChain)

    fun destroy()
}
