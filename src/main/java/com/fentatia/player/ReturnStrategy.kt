package com.fentatia.player

/**
 * What the player does when it has to prepare its source again (after a lifecycle stop, a retry):
 * resume where it was, or go back to the live edge.
 */
interface ReturnStrategy {
    fun onReprepare(playerMethodAccess: Methods)

    /** What a strategy may ask of the player. */
    interface Methods {
        /** Prepares again at the current position. */
        fun reprepareAndResume()

        /** Prepares again at the default (live) position. */
        fun reprepareAtLive()
    }

    /** A strategy that prepares a new playback session itself, and says whether the position resets. */
    interface ReturnStrategyWithSDKPrepare : ReturnStrategy {
        fun shouldResetPosition(): Boolean
    }

    companion object {
        @JvmField
        val ResumeStrategy: ReturnStrategy = object : ReturnStrategy {
            override fun onReprepare(playerMethodAccess: Methods) = playerMethodAccess.reprepareAndResume()
            override fun toString() = "ResumeStrategy"
        }

        @JvmField
        val LiveEdgeStrategy: ReturnStrategy = object : ReturnStrategy {
            override fun onReprepare(playerMethodAccess: Methods) = playerMethodAccess.reprepareAtLive()
            override fun toString() = "LiveEdgeStrategy"
        }
    }
}
