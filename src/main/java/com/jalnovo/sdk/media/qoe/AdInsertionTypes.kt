package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.media.AssetInsertionStrategy

/**
 * The QoE ad insertion type of a stream fetched with this strategy: an ad partner's ads are stitched
 * into the stream like server-side ones.
 */
fun AssetInsertionStrategy.toAdInsertionType(): AdInsertionType = when (this) {
    AssetInsertionStrategy.NONE -> AdInsertionType.none
    AssetInsertionStrategy.SGAI -> AdInsertionType.sgai
    AssetInsertionStrategy.SSAI, AssetInsertionStrategy.ADPARTNER -> AdInsertionType.ssai
}
