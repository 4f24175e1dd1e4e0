/*
 * Base for chain nodes: each node holds at most one successor, which setNext assigns.
 */
package com.jalnovo.sdk.internal.sockets.processors

internal abstract class Chain {
    private var next: Chain? = null

    /**
     * Returns the node passed in rather than this, so chained calls append each node after the one
     * before it.
     */
    fun setNext(node: Chain): Chain {
        this.next = node
        return node
    }
}
