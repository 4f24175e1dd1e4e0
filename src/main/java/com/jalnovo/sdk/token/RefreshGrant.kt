/*
 * Contract for a grant that exposes a possibly null token string.
 */
package com.jalnovo.sdk.token

interface RefreshGrant {
    val token: String?
}
