/*
 * Turns player callbacks into ad-playback signals. While an ad is playing, play/pause changes are
 * passed to AdEvents as resume or pause. Every position discontinuity is logged, forwarded to
 * AdEvents, and then mapped to exactly one PlayStateMachine transition. AssetIndexMap decides
 * whether the new ad position is still loading, is a real ad, or is a bumper or slug. The other
 * callbacks only log.
 */
package com.fentatia.player.ads

import com.fentatia.player.util.PositionDiscontinuity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import javax.inject.Provider
import timber.log.Timber

class BtmpAdsPlayerListener(
    val playStateMachine: PlayStateMachine,
    val assetIndexMap: AssetIndexMap,
    val playerProvider: Provider<Player>,
    val adEvents: AdEvents
) : Player.Listener {

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        // Play/pause changes during main content are ignored here; only ad playback is reported as
        // resume or pause.
        if (playerProvider.get().isPlayingAd) {
            Timber.tag("BtmpAds").d("onPlayWhenReadyChanged() playWhenReady:$playWhenReady $reason")
            when (playWhenReady) {
                true -> adEvents.resumeAd()
                false -> if (!playWhenReady) adEvents.pauseAd()
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.tag("BtmpAds").d("onPlaybackStateChanged() ${playbackState.toStateString()}")
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        Timber.tag("BtmpAds").d("onTimelineChanged() ${reason.toTimelineChangeReasonString()}")
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        Timber.tag("BtmpAds").d(
            """
            onPositionDiscontinuity()
                       old -> ${oldPosition.debugLog()}
                       new -> ${newPosition.debugLog()}
                       playerCurrentPosition:${playerProvider.get().currentPosition}
                       reason ${reason.toDiscontinuityReasonString()}
                       """.trimIndent()
        )

        // AdEvents gets the raw discontinuity before the state machine moves, so its listeners see
        // the transition in that order.
        adEvents.positionDiscontinuity(
            PositionDiscontinuity(
                oldPosition = oldPosition,
                newPosition = newPosition,
                reason = reason
            )
        )

        // Branches are checked top-down and the first match wins. For example, a SKIP from an ad
        // into content calls skip(), not mainContent(). A move to group 1, ad 0 with no asset data
        // yet calls loadingAdPod(1) before isAd is ever asked.
        when {
            (reason == Player.DISCONTINUITY_REASON_SKIP && oldPosition.isInAdGroup && newPosition.isContent) -> {
                playStateMachine.skip()
            }

            newPosition.isInAdGroup && !assetIndexMap.hasAssetDataFor(
                newPosition.adGroupIndex,
                newPosition.adIndexInAdGroup
            ) -> {
                playStateMachine.loadingAdPod(newPosition.adGroupIndex)
            }

            newPosition.isInAdGroup && assetIndexMap.isAd(newPosition) -> {
                playStateMachine.adContent(newPosition.adGroupIndex, newPosition.adIndexInAdGroup)
            }

            // Reached only when asset data exists for this slot but AssetIndexMap does not
            // classify it as an ad.
            newPosition.isInAdGroup -> {
                playStateMachine.bumperOrSlug(newPosition.adGroupIndex, newPosition.adIndexInAdGroup)
            }

            else -> {
                playStateMachine.mainContent()
            }
        }

    }
}
