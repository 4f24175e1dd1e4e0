/*
 * Node holding a value and the older link, null at the chain's end.
 */
package com.evtetec.telx

data class TelxContextChainLink(
    val value: Any,
    val previous: TelxContextChainLink? = null
)
