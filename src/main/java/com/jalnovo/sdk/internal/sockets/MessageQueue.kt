package com.jalnovo.sdk.internal.sockets

import io.reactivex.Flowable

import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject

/*
A bounded concurrent queue: once maxSize elements are held, the oldest ones are dropped on offer.
 */
class MessageQueue<T : Any> @Inject constructor(): ConcurrentLinkedQueue<T>() {

    companion object {
        private const val MAX_ELEMENTS = 100
    }

    private var maxSize = MAX_ELEMENTS

    constructor(maxSize: Int?) : this() {
        // A null size falls back to 100 elements.
        this.maxSize = maxSize ?: MAX_ELEMENTS
    }

    /**
     * The Flowable reads the queue when subscribed, outside this lock, through a weakly consistent
     * iterator.
     */
    @Synchronized
    fun asFlowable(): Flowable<T> = Flowable.fromIterable(this)

    override val size: Int
        get() = super.size

    @Synchronized
    override fun offer(e: T): Boolean {
        // Evicts from the head, so after any offer at most maxSize elements remain; the 101st
        // offer at default size drops the oldest.
        while (size >= maxSize) {
            remove(elementAt(0))
        }
        return super.offer(e)
    }

    /**
     * Allows in-queue removal of every item matching the given block
     */
    @Synchronized
    fun removeAll(block: (T) -> Boolean) {
        // Removing during forEach is allowed because this queue's iterators are weakly consistent.
        this.forEach {
            if (block(it)) {
                this.remove(it)
            }
        }
    }

}
