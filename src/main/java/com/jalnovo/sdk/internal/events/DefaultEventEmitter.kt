/*
 * Keeps a set of event handlers behind synchronized add and remove methods, which subclasses such
 * as RawEmitter deliver events to.
 */
package com.jalnovo.sdk.internal.events

import com.jalnovo.sdk.session.EventEmitter

internal abstract class DefaultEventEmitter<EventType, EmitType> : EventEmitter<EventType> {
    /**
     * A set, so registering the same handler instance twice keeps one entry, and removal needs an
     * equal handler instance.
     */
    internal val listeners: MutableSet<(EventType) -> Unit> = mutableSetOf()

    @Synchronized
    override fun addEventHandler(handler: (EventType) -> Unit) {
        listeners.add(handler)
    }

    @Synchronized
    override fun removeEventHandler(handler: (EventType) -> Unit) {
        listeners.remove(handler)
    }
}
