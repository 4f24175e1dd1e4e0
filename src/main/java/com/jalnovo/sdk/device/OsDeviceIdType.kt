/*
 * Lists the kinds of device identifier, each tied by @Json to the dotted string that stands for it
 * in JSON.
 */
package com.jalnovo.sdk.device

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class OsDeviceIdType {
  @Json(name = "amazon.advertising.id")
  AmazonAdvertisingId,
  @Json(name = "android.advertising.id")
  AndroidAdvertisingId,
  @Json(name = "android.drm.id")
  AndroidDrmId,
  @Json(name = "android.vendor.id")
  AndroidVendorId,
  @Json(name = "unknown")
  Unknown;
}
