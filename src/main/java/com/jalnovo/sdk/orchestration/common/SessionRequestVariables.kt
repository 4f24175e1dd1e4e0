package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** SessionRequestVariables model. */
@JsonClass(generateAdapter = true)
@Keep()
public class SessionRequestVariables
