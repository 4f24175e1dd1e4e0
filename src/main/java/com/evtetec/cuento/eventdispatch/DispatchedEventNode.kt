package com.evtetec.cuento.eventdispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Tree of handlers: dispatch offers an event to the active child first and runs this node's own
 * action only if the child returns false.
 */
sealed class DispatchedEventNode<T>(protected val action: (T) -> Boolean) {

    abstract fun add(child: DispatchedEventNode<T>, lifecycle: Lifecycle? = null)
    abstract fun removeChild()
    internal abstract fun dispatch(t: T): Boolean

    sealed class SingleChild<T>(action: (T) -> Boolean) : DispatchedEventNode<T>(action) {

        private var child: DispatchedEventNode<T>? = null

        private var lifecycleObserver: EventNodeLifecycleObserver? = null
            set(value) {
                field?.stopObserving()
                field = value
                value?.startObserving()
            }

        override fun add(child: DispatchedEventNode<T>, lifecycle: Lifecycle?) {

            val existingChild = this.child

            if (existingChild == child) {
                // Child node already added, do not override it.
                return
            }

            // A destroyed lifecycle never emits ON_DESTROY again, so a child added now would never
            // be detached.
            if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                // If a lifecycle is provided, then only add the child if its current state
                // is not DESTROYED
                return
            }

            // The new child is set before the observer is replaced, so the old observer's
            // onDestroy sees a different child and leaves it in place.
            this.child = child
            this.lifecycleObserver = if (lifecycle == null) {
                null
            } else EventNodeLifecycleObserver(lifecycle, onDestroy = {
                // Remove the child on destroy only if it is still the current child node
                if (this.child == child) {
                    removeChild()
                }
            })
        }

        override fun removeChild() {
            // The child is cleared first: stopping the old observer runs its onDestroy, which then
            // skips removeChild instead of recursing.
            this.child = null
            this.lifecycleObserver = null
        }

        override fun dispatch(t: T): Boolean {
            val dispatchedToChild = child?.dispatch(t) ?: false
            return dispatchedToChild || action(t)
        }

        /**
         * @param action an action that is attempted if the child node does not handle the broadcast
         */
        class Root<T>(action: (T) -> Boolean = { false }) : SingleChild<T>(action) {
            // dispatch is internal; only a Root exposes it publicly.
            public override fun dispatch(t: T): Boolean = super.dispatch(t)
        }

        internal class Child<T>(action: (T) -> Boolean) : SingleChild<T>(action)
    }

    sealed class StackedChildren<T>(action: (T) -> Boolean) : DispatchedEventNode<T>(action) {

        private val childNodes: MutableList<Pair<DispatchedEventNode<T>, EventNodeLifecycleObserver?>> =
            mutableListOf()

        override fun add(child: DispatchedEventNode<T>, lifecycle: Lifecycle?) {

            val childExists = childNodes.any { it.first == child }
            if (childExists) {
                // Child node already added, do not stack it.
                return
            }

            if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                // If a lifecycle is provided, then only add the child if its current state
                // is not DESTROYED
                return
            }

            val observedLifecycle = lifecycle?.let {
                EventNodeLifecycleObserver(it, onDestroy = {
                    // Remove the child on destroy
                    childNodes.indexOfFirst { pair ->
                        pair.first == child
                    }.also { index ->
                        if (index >= 0) {
                            // Removes this child wherever it sits in the stack, not only from the
                            // top.
                            removeChildAtIndex(index)
                        }
                    }
                })
            }

            childNodes.add(Pair(child, observedLifecycle))
            observedLifecycle?.startObserving()
        }

        override fun removeChild() {
            if (childNodes.isEmpty()) {
                return
            } else {
                removeChildAtIndex(childNodes.size - 1)
            }
        }

        private fun removeChildAtIndex(removeIndex: Int) {
            val lifecycle = childNodes[removeIndex].second
            // The entry is removed before stopObserving, whose onDestroy then finds no match and
            // does nothing.
            childNodes.removeAt(removeIndex)
            lifecycle?.stopObserving()
        }

        override fun dispatch(t: T): Boolean {
            // Only the most recently added child receives events; earlier ones wait underneath
            // until it is removed.
            val dispatchedToChild = childNodes.lastOrNull()?.first?.dispatch(t) ?: false
            return dispatchedToChild || action(t)
        }

        /**
         * @param action an action that is attempted if the child node does not handle the broadcast
         */
        class Root<T>(action: (T) -> Boolean = { false }) : StackedChildren<T>(action) {
            public override fun dispatch(t: T): Boolean = super.dispatch(t)
        }

        internal class Child<T>(action: (T) -> Boolean) : StackedChildren<T>(action)
    }

    private class EventNodeLifecycleObserver(
        private val lifecycle: Lifecycle,
        private val onDestroy: () -> Unit
    ) : LifecycleObserver {

        fun startObserving() {
            this.lifecycle.addObserver(this)
        }

        /**
         * Runs on ON_DESTROY and on manual removal, so onDestroy fires on every detach.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun stopObserving() {
            this.onDestroy()
            this.lifecycle.removeObserver(this)
        }
    }
}
