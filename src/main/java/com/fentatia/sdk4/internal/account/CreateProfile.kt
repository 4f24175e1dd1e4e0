/*
 * Generic profile holder pairing a profile name with caller-typed attributes and metadata.
 */
package com.fentatia.sdk4.internal.account

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class CreateProfile<T,U>(
    val profileName: String,
    val attributes: T,
    val metadata: U )
