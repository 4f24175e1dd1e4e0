package com.evtetec.courier

import com.evtetec.telx.TelxContextChain
import com.evtetec.telx.TelxEvent

/**
 * Events pass from node to parent; rooted says whether a root ends the chain.
 */
sealed class CourierChainNode {

    internal abstract fun forward(event: TelxEvent<*>, contextChain: TelxContextChain)

    internal abstract val rooted: Boolean
}
