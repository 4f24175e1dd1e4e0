/*
 * Forwards each activity and lifecycle callback to a list of ControllerDelegate objects, calling
 * them in the order they were added. Destroy, pause and stop walk a snapshot of the list, so the
 * list can change during those calls. Destroy then empties the list, so delegates must be added
 * again before the object is reused.
 */
package com.fentatia.player

import com.fentatia.player.delegates.ControllerDelegate

class LifecycleAwareDelegates(private val lifecycleDelegates: MutableList<ControllerDelegate> = mutableListOf()) {

    fun add(delegate: ControllerDelegate) { lifecycleDelegates.add(delegate) }
    fun addAll(delegates: List<ControllerDelegate>) { lifecycleDelegates.addAll(delegates) }
    fun clear() = lifecycleDelegates.clear()
    fun onActivityFinish() = lifecycleDelegates.forEach { it.onActivityFinish() }
    fun onBackPressed() = lifecycleDelegates.forEach { it.onBackPressed() }
    fun onLifecycleDestroy() {
        // Take the snapshot first so every delegate is notified before clear() runs, even if a
        // callback changes the list.
        val copyOfDelegates = lifecycleDelegates.toList()
        copyOfDelegates.forEach { it.onLifecycleDestroy() }
        clear()
    }
    fun onLifecyclePause() = lifecycleDelegates.toList().forEach { it.onLifecyclePause() }
    fun onLifecycleResume() = lifecycleDelegates.forEach { it.onLifecycleResume() }
    fun onLifecycleStart() = lifecycleDelegates.forEach { it.onLifecycleStart() }
    fun onLifecycleStop() {
        val copyOfDelegates = lifecycleDelegates.toList()
        copyOfDelegates.forEach { it.onLifecycleStop() }
    }
    fun onUserLeaveHint() = lifecycleDelegates.forEach { it.onUserLeaveHint() }
}
