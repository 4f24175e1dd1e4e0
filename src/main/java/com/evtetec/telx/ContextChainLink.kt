/*
 * One node of a ContextChain; a null previous ends the chain.
 */
package com.evtetec.telx

data class ContextChainLink(val value: Any, val previous: ContextChainLink? = null)
