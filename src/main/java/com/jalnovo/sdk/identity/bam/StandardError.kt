/*
 * Defines one error reason for accounts that are still processing, with a fixed response code of
 * 401 and a settable description.
 */
package com.jalnovo.sdk.identity.bam

import com.jalnovo.sdk.service.ErrorReason

internal enum class StandardError(override val code: String) : ErrorReason {

    ACCOUNTS_PROCESSING("accounts.processing");

    override var description: String? = null
    val responseCode  = 401

    override fun toString(): String {
        return "Errors(code='$code', responseCode=$responseCode, description=$description)"
    }

}
