package com.jalnovo.sdk.internal.configuration

import androidx.annotation.Keep

/**
 * Widevine security levels: level1 decrypts and decodes in the trusted environment, level3 in
 * software.
 */
@Keep
enum class WidevineSecurityLevel {
    level1,
    level3
}
