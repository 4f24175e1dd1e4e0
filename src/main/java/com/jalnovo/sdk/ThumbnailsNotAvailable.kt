/*
 * An ErrorReason with the fixed code "thumbnailsNotAvailable". Two instances are equal exactly
 * when their descriptions match, including when both are null.
 */
package com.jalnovo.sdk

import com.jalnovo.sdk.service.ErrorReason

public class ThumbnailsNotAvailable(override var description: String? = null) : ErrorReason {
    override val code: String = "thumbnailsNotAvailable"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailsNotAvailable) return false
        return description == other.description
    }

    override fun hashCode(): Int {
        // A null description hashes to 0.
        return description.hashCode()
    }

    override fun toString(): String {
        return "ThumbnailsNotAvailable(description=$description)"
    }
}
