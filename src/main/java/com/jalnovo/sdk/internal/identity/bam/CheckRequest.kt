/*
 * Holds one email address as an immutable value with generated equality and copy.
 */
package com.jalnovo.sdk.internal.identity.bam

data class CheckRequest(val email: String)
