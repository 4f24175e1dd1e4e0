package com.jalnovo.sdk.session

import androidx.annotation.Keep

/**
 * The kind of a session location (its "type"). No file lists the values the service sends, so no
 * constant is declared; a value the enum lacks reads as null.
 */
@Keep
enum class LocationType
