/*
 * Class with no fields; its generated adapter reads and writes an empty JSON object.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class CheckIsProfileCreationProtectedVariables
