package com.jalnovo.sdk.session

/**
 * A source of events of one type: handlers added here receive every event emitted afterwards,
 * until they are removed.
 */
interface EventEmitter<EventType> {

    fun addEventHandler(handler: (EventType) -> Unit)

    fun removeEventHandler(handler: (EventType) -> Unit)
}
