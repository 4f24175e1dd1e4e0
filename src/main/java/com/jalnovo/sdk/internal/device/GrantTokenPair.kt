/*
 * Pairs a Grant with an access context that may be absent.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.token.AccessContext
import com.jalnovo.sdk.token.Grant

data class GrantTokenPair(val grant: Grant, val token: AccessContext?)
