/*
 * Derives ad-related QoE values from a possibly null MediaItem. The values come from the ads QoS
 * block and insertion points of an OnlineMediaItem's stream payload. Safe casts and calls mean a
 * missing link yields null or a fixed default rather than an exception.
 */
package com.jalnovo.sdk.internal.media.qoe

import com.jalnovo.sdk.internal.media.AdsQos
import com.jalnovo.sdk.internal.media.OnlineMediaItem
import com.jalnovo.sdk.internal.media.SsaiVodInsertionPoint
import com.jalnovo.sdk.media.AssetInsertionStrategy
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.qoe.AdInsertionType
import com.jalnovo.sdk.media.qoe.toAdInsertionType

internal val MediaItem?.adInsertionType: AdInsertionType
    get() = when (this) {
        // Any non-null item that is not an OnlineMediaItem counts as ssai.
        null -> AdInsertionType.none
        is OnlineMediaItem -> payload.stream.adsQos.assetInsertionStrategy.toAdInsertionType()
        else -> AdInsertionType.ssai
    }

/**
 * A null receiver gives null, because null is not in the strategy list. Without an ad session,
 * SSAI and SGAI streams still get a fixed id string.
 */
internal val AdsQos?.adSessionId: String?
    get() = this?.adSession?.id ?: if (this?.assetInsertionStrategy in
        listOf(AssetInsertionStrategy.SSAI, AssetInsertionStrategy.SGAI)
    ) "00000000-0000-0000-0000-000000000000" else null

internal val MediaItem?.adsQos: AdsQos?
    get() = (this as? OnlineMediaItem)?.payload?.stream?.adsQos

internal val MediaItem?.totalSlotCount: Int?
    get() = when (this?.descriptor?.assetInsertionStrategy) {
        // Sums plannedSlotCount over SsaiVodInsertionPoint entries and counts other point types as
        // 0. For example, points with 2 and 3 planned slots plus one other point give 5.
        AssetInsertionStrategy.SSAI
        -> (this as? OnlineMediaItem)?.payload?.stream?.insertion?.points?.sumOf { (it as? SsaiVodInsertionPoint)?.plannedSlotCount ?: 0 }
        else -> null
    }

/**
 * Counts every insertion point of any type, whatever the insertion strategy.
 */
internal val MediaItem?.totalPodCount: Int?
    get() = (this as? OnlineMediaItem)?.payload?.stream?.insertion?.points?.size

internal val MediaItem?.totalAdLength: Int?
    get() = when (this?.descriptor?.assetInsertionStrategy) {
        // Same summing rule as totalSlotCount applied to duration. Non-VOD points add 0, and
        // non-SSAI strategies give null.
        AssetInsertionStrategy.SSAI
        -> (this as? OnlineMediaItem)?.payload?.stream?.insertion?.points?.sumOf { (it as? SsaiVodInsertionPoint)?.duration ?: 0 }
        else -> null
    }
