/*
 * Builds BIF thumbnail downloads for a media item. The outer Single fetches the item's thumbnail
 * sets and picks one set by requested resolution. It yields a list of Singles, one per
 * presentation, each mapping a fetched thumbnail into a BifSpec with its time range and the set's
 * pixel size.
 */
package com.fentatia.player.exo.sdk4

import com.fentatia.player.bif.BifSpec
import com.jalnovo.sdk.BifThumbnailSet
import com.jalnovo.sdk.Presentation
import com.jalnovo.sdk.ThumbnailResolution
import com.jalnovo.sdk.media.MediaApi
import com.jalnovo.sdk.media.MediaItem

import io.reactivex.Single

import kotlin.math.min

fun MediaApi.downloadAllThumbnails(item: MediaItem, resolution: ThumbnailResolution): Single<List<Single<BifSpec>>> {
    return getBifThumbnailSets(item).map { it.toListOfSingleBifSpecs(this, resolution) }
}

private fun List<BifThumbnailSet>.toListOfSingleBifSpecs(
    api: MediaApi,
    resolution: ThumbnailResolution
): List<Single<BifSpec>> {
    // With no sets, or with NONE requested, the result is an empty list and no thumbnail requests
    // are built.
    if (isEmpty() || resolution == ThumbnailResolution.NONE) return emptyList()

    // LOW and ALL share index 0 with LOW; NONE cannot reach this point because of the check above.
    val resolutionIndex = when (resolution) {
        ThumbnailResolution.LOW, ThumbnailResolution.ALL, ThumbnailResolution.NONE -> 0
        ThumbnailResolution.MED -> 1
        ThumbnailResolution.HIGH -> 2
    }
    // remember that the list is 0 based
    val set = this[min(resolutionIndex, this.size - 1)]
    // The index is clamped to the last set, so HIGH with only two sets uses index 1.
    return set.presentations.toListOfSingleBifSpecs(api, set.thumbnailWidth.toInt(), set.thumbnailHeight.toInt())
}

private fun List<Presentation>.toListOfSingleBifSpecs(
    api: MediaApi,
    width: Int,
    height: Int
): List<Single<BifSpec>> {
    if (isEmpty()) return emptyList()

    val list = ArrayList<Single<BifSpec>>()
    // Each presentation except the last ends where the next one begins; offsets 0, 10000 and 20000
    // give the ranges 0–10000 and 10000–20000.
    for (i in 0 until size - 1) {
        val presentation = this[i]
        val next = this[i + 1]
        val single = api.getBifThumbnail(presentation).map {
            BifSpec(
                it,
                presentation.offsetMilliseconds.toInt(),
                next.offsetMilliseconds.toInt(),
                width,
                height
            )
        }
        list.add(single)
    }

    // The last presentation has no successor, so its range is open-ended up to Int.MAX_VALUE.
    val last = last()
    val single = api.getBifThumbnail(last).map {
        BifSpec(
            it,
            last.offsetMilliseconds.toInt(),
            Int.MAX_VALUE,
            width,
            height
        )
    }
    list.add(single)
    return list
}
