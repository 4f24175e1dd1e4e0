/*
 * Old and new passwords for a password change; the old one may be null.
 */
package com.jalnovo.sdk.internal.identity.bam

import androidx.annotation.Keep

@Keep
data class ChangePasswordRequest(
        val oldPassword: String?,
        val newPassword: String)
