/*
 * Code plus optional description of one failure; @Keep stops code shrinking from removing it.
 */
package com.jalnovo.sdk.service

import androidx.annotation.Keep

@Keep
interface ErrorReason {
    val code: String
    val description: String?
}
