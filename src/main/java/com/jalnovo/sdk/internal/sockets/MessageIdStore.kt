/*
 * Remembers up to maxSize recent UUIDs in insertion order to detect repeats; every method locks
 * the same instance.
 */
package com.jalnovo.sdk.internal.sockets

import java.util.ArrayList
import java.util.UUID

class MessageIdStore(val maxSize: Int) {
	private val ids = ArrayList<UUID>(maxSize)

	@Synchronized
	fun checkAndAdd(id: UUID): Boolean {
		return if (ids.contains(id)) {
			true
		} else {
			// Evicts oldest first: with maxSize 3 and ids a, b, c, adding d drops a.
			while (ids.size >= maxSize) {
				ids.removeAt(0)
			}
			ids.add(id)
			false
		}
	}

	@Synchronized
	fun reset() {
		ids.clear()
	}

	@Synchronized
	fun size(): Int {
		return ids.size
	}
}
