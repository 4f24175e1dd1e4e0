package com.evtetec.model.core

/**
 * QUEUED and INCOMPLETE_EXECUTING count as active, COMPLETE_SUCCESS and COMPLETE_ERROR as
 * terminal; INCOMPLETE_PAUSED is neither.
 */
enum class DownloadState {

    /**
     * Download Manager State Queued.
     */
    QUEUED,

    /**
     * Download Manager State Incomplete paused.
     */
    INCOMPLETE_PAUSED,

    /**
     * Download Manager State Incomplete executing.
     */
    INCOMPLETE_EXECUTING,

    /**
     * Download Manager State Complete Error.
     */
    COMPLETE_ERROR,

    /**
     * Download Manager State complete successful.
     */
    COMPLETE_SUCCESS;

    /**
     * Returns if the Download State is considered active (Queued or Executing).
     */
    val active: Boolean
        get() = (this == QUEUED || this == INCOMPLETE_EXECUTING)

    /**
     * Returns if the Download State is considered terminal (Complete Success or Error).
     */
    val terminal: Boolean
        get() = (this == COMPLETE_SUCCESS || this == COMPLETE_ERROR)
}
