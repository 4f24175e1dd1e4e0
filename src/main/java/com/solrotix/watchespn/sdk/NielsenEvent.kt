/*
 * Lists the kinds of Nielsen events carried by NielsenEventData.
 */
package com.solrotix.watchespn.sdk

enum class NielsenEvent {
    PLAY,
    AD_METADATA,
    CONTENT_METADATA,
    STOP,
    END,
    ID3,
    AD_PLAY_HEAD,
    CONTENT_PLAY_HEAD,
    DEFAULT
}
