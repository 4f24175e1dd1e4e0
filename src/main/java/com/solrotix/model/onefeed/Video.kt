/*
 * Holds one video entry from the feed, with Moshi generating its JSON adapter. Every property
 * defaults to null, so keys that are missing from the JSON leave the matching property null. The
 * helper methods read the stream URLs from nested links and convert the duration, and each returns
 * null when any part of its path is missing.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
data class Video(
  val blackedOut: Boolean? = null,
  val colorPrimary: String? = null,
  val description: String? = null,
  val deviceRestrictions: DeviceRestrictions? = null,
  val contentURLs: List<String>? = null,
  val dtcEvent: Boolean? = null,
  @Json(name = "duration")
  internal val durationSeconds: Int? = null,
  val headline: String? = null,
  val id: Long? = null,
  val links: Links? = null,
  val liveStream: Boolean? = null,
  val minimumNetworkBucketForAutoplay: Int? = null,
  val note: String? = null,
  val posterImage: String? = null,
  val share: Share? = null,
  val supportsAutoplay: Boolean? = null,
  val thumbnail: String? = null,
  val timeRestrictions: TimeRestrictions? = null,
  val tracking: Tracking? = null,
  val watchEvent: Boolean? = null,
  val cerebroId: String? = null,
) {

  /**
   * Returns the URL to play the ad stream for the video.
   */
  fun getAdStreamUrl(): String? = links?.mobile?.progressiveDownload?.href

  /**
   * Returns the URL to play the ad free stream for the video.
   */
  fun getAdFreeStreamUrl(): String? = links?.mobile?.source?.href

  /**
   * The JSON "duration" value is in seconds; for example, 90 becomes 90000, and a missing duration
   * stays null.
   */
  fun getDurationMilliseconds(): Long? = durationSeconds?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
}
