/*
 * Converts an SDK Airing into MediaData and an AuthorizationType, and adds article details to an
 * existing MediaData's tracking data. Both article helpers return a copy, and trackingData stays
 * null if it was null.
 */
package com.evtetec.player.data

import com.evtetec.share.ShareContent
import com.solrotix.model.article.ArticleData
import com.solrotix.watchespn.sdk.Airing
import java.util.concurrent.TimeUnit

/**
 * The checks run in order, so an airing that allows direct auth is E_PLUS even if it also allows
 * MVPD, ISP or open auth.
 */
fun Airing.authorizationType(): AuthorizationType = when {
    canDirectAuth() -> AuthorizationType.E_PLUS
    canMvpdAuth() || canIspAuth() -> AuthorizationType.TVE
    canOpenAuth() -> AuthorizationType.OPEN
    else -> AuthorizationType.UNDETERMINED
}

/**
 * Both stream URLs get the same sourceUrl(). Duration is treated as seconds and turned into
 * milliseconds; for example, 120 becomes 120000. A missing duration becomes 0, so
 * durationMilliseconds is never null here.
 */
fun Airing.toMediaData(): MediaData = MediaData(
    // MediaData
    id = id,
    adStreamUrl = sourceUrl(),
    adFreeStreamUrl = sourceUrl(),
    durationMilliseconds = duration?.toLong()?.let { TimeUnit.SECONDS.toMillis(it) } ?: 0L,
    // Title and metadata fields
    title = name,
    type = type,
    thumbnailUrl = imageUrl(),
    posterImage = imageUrl(),
    share = ShareContent(
        message = name,
        title = name,
        url = shareUrl() ?: ""
    ),
    // TrackingData
    trackingData = TrackingData(
        live = live(),
        gameId = gameId,
        sportName = sportName(),
        leagueName = leagueName(),
        sportCode = sportCode(),
        liveLinearBroadcast = liveLinearBroadcast(),
        replay = replay(),
        networkName = networkName()
    )
)

/**
 * A null articleSource, or one without an article, sets sourceArticleName to null.
 */
fun MediaData.withArticleData(articleSource: ArticleData?): MediaData = copy(
    trackingData = trackingData?.copy(
        sourceArticleName = articleSource?.article?.headline,
        sourceArticleId = articleSource?.id
    )
)

/**
 * Unlike withArticleData, this leaves sourceArticleId unchanged.
 */
fun MediaData.withArticleSource(articleSource: String?): MediaData = copy(
    trackingData = trackingData?.copy(sourceArticleName = articleSource)
)
