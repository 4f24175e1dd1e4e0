/*
 * Holds an action's three optional strings, each null when absent from the JSON; equality compares
 * all three, and the hash folds them with a factor of 31, counting null as 0.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Action(
    val fullURL: String? = null,
    val type: String? = null,
    val url: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (fullURL != other.fullURL) return false
        if (type != other.type) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fullURL?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Action(fullURL=$fullURL, type=$type, url=$url)"
    }
}
