/*
 * Fans each logging call out to every BaseLogger planted through the companion. plant and uproot
 * change a list under a lock, then publish a fresh array snapshot into a volatile field. The level
 * methods loop over that snapshot only, so they take no lock, and a concurrent plant replaces the
 * array rather than changing one mid-loop. Constructing the outer class throws, so all use goes
 * through the companion.
 */
package com.evtetec.log

class TreeLogger {

    // Only the companion object is meant to be used.
    init {
        throw AssertionError()
    }

    /**
     * Broadcasts every call to all planted trees.
     */
    companion object BroadcastLogger : BaseLogger() {
        /**
         * Guarded by synchronized(trees) and changed only in plant and uproot; the logging methods
         * never read it.
         */
        private val trees = ArrayList<BaseLogger>()

        @Volatile
        private var treeArray: Array<BaseLogger> = arrayOf<BaseLogger>()

        /**
         * The spread operator passes args on as the same vararg list; with nothing planted, the
         * loop does nothing.
         */
        override fun debug(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.debug(message, *args)
            }
        }

        override fun debugThrowable(t: Throwable?) {
            for (tree in treeArray) {
                tree.debugThrowable(t)
            }
        }

        override fun debugWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.debugWithThrowable(t, message, *args)
            }
        }

        override fun error(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.error(message, *args)
            }
        }

        override fun errorThrowable(t: Throwable?) {
            for (tree in treeArray) {
                tree.errorThrowable(t)
            }
        }

        override fun errorWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.errorWithThrowable(t, message, *args)
            }
        }

        override fun info(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.info(message, *args)
            }
        }

        override fun infoThrowable(t: Throwable?) {
            for (tree in treeArray) {
                tree.infoThrowable(t)
            }
        }

        override fun infoWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.infoWithThrowable(t, message, *args)
            }
        }

        override fun verbose(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.verbose(message, *args)
            }
        }

        override fun verboseThrowable(t: Throwable?) {
            for (tree in treeArray) {
                tree.verboseThrowable(t)
            }
        }

        override fun verboseWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.verboseWithThrowable(t, message, *args)
            }
        }

        override fun warn(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.warn(message, *args)
            }
        }

        override fun warnThrowable(t: Throwable?) {
            for (tree in treeArray) {
                tree.warnThrowable(t)
            }
        }

        override fun warnWithThrowable(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.warnWithThrowable(t, message, *args)
            }
        }

        /**
         * The broadcaster has no output of its own, so a direct write call throws AssertionError.
         */
        override fun write(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            throw AssertionError()
        }

        fun plant(tree: BaseLogger) {
            // Planting the broadcaster into itself would make each call recurse without end, so
            // require rejects it with IllegalArgumentException.
            require(tree !== this) { "Cannot plant Timber into itself." }
            synchronized(trees) {
                // Duplicates are not checked, so a tree planted twice gets each call twice.
                trees.add(tree)
                // Rebuilding the array inside the lock keeps the snapshot in step with the list.
                treeArray = trees.toTypedArray()
            }
        }

        /**
         * Drops every tree; logging calls do nothing until plant runs again.
         */
        fun uproot() {
            synchronized(trees) {
                trees.clear()
                treeArray = emptyArray()
            }
        }
    }
}
