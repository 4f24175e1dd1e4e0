package com.solrotix.application.pinwheel.model.data

/**
 * The [CardContentType] whose type string matches [type], ignoring case; OTHER for a null or
 * unknown type.
 */
fun contentTypeFromString(type: String?): CardContentType =
    CardContentType.values().firstOrNull { it != CardContentType.OTHER && it.type.equals(type, ignoreCase = true) }
        ?: CardContentType.OTHER
