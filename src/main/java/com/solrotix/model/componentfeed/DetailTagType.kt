/*
 * Known tag type strings. fromString matches them exactly, case included, and returns OTHER for
 * any unrecognised value.
 */
package com.solrotix.model.componentfeed

enum class DetailTagType(
    val type: String
) {
    PHOTO("photo"),
    PUBLICATION("publication"),
    VIDEO("video"),
    LABEL("label"),
    DURATION("duration"),
    DATE("date"),
    COUNT("count"),
    OTHER("");

    companion object {
        fun fromString(wanted: String): DetailTagType {
            return values().find { wanted == it.type } ?: OTHER
        }

    }
}
