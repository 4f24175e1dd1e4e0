/*
 * Read-only view of a playback session's identifiers, product type, offline flag and the key and
 * data maps attached to it.
 */
package com.jalnovo.sdk.media

import com.jalnovo.sdk.media.qoe.ProductType

interface PlaybackContext {
    val contentKeys: Map<String, String>
    val data: Map<String, Any>
    val interactionId: String?
    val offline: Boolean
    val playbackSessionId: String?
    val platformId: String
    val productType: ProductType
    val startupContext: Map<String, Any>?
    val pqmVersion: String?
    val pqmGroupId: String?
}
