/*
 * Maps each token-refresh reason to its hyphenated wire name for both Moshi and
 * SerializedName-based serialization.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.fentatia.shadow.gson.annotations.SerializedName
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.Json

@Keep
internal enum class TokenRefreshReason {
    /**
     * Each constant repeats one string in both annotations, so both libraries read and write the
     * same value.
     */
    @SerializedName("entitlements-changed" )
    @Json(name = "entitlements-changed" )
    entitlementsChanged,
    @SerializedName( "temporary-default-access" )
    @Json( name="temporary-default-access")
    temporaryDefaultAccess,
    @SerializedName("maturity-rating-changed" )
    @Json(name = "maturity-rating-changed" )
    maturityRatingChanged,
    @SerializedName( "live-unrated-changed" )
    @Json( name = "live-unrated-changed" )
    liveUnratedChanged,
    @SerializedName( "age-verification" )
    @Json( name = "age-verification" )
    ageVerification,

    /**
     * Unlike the others, this constant has no wire-name annotation and carries EnumFallback.
     */
    @EnumFallback
    unknown
}
