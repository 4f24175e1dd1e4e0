/*
 * Maps a tag's type string to a fixed category, and any unmatched value falls back to OTHER.
 */
package com.solrotix.model.onefeed

enum class DetailTagType(val type: String) {
    PHOTO("photo"),
    PUBLICATION("publication"),
    VIDEO("video"),
    LABEL("label"),
    DURATION("duration"),
    DATE("date"),
    COUNT("count"),
    OTHER("");

    companion object {
        /**
         * A linear scan with an exact, case-sensitive comparison, so "Photo" yields OTHER.
         */
        fun fromString(wanted: String): DetailTagType {
            values()
                .forEach {
                    if (wanted == it.type) {
                        return it
                    }
                }

            return OTHER
        }
    }
}
