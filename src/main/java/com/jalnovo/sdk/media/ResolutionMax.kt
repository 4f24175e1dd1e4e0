package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A maximum video resolution the playback selection may ask for, serialized as its
 * width x height.
 */
@Keep
enum class ResolutionMax {
    @Json(name = "1280x720") res1280x720
}
