package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The object model created after deserializing a Me graph
 *
 * @property account The account that holds information surrounding the active session's
 * profile.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ShallowMe(val account: ShallowAccount)
