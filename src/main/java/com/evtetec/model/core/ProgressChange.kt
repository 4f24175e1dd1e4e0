package com.evtetec.model.core

/**
 * Indicates which operation should be performed on the user's progress marker.
 */
sealed class ProgressChange {
    /**
     * Identifies the progress marker the change applies to.
     */
    abstract val id: String

    data class UpdateProgress(override val id: String, val progress: Progress) : ProgressChange()
    data class RemoveProgress(override val id: String) : ProgressChange()
}
