package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.orchestration.internal.disney.ShallowProfile
import com.squareup.moshi.JsonClass

/**
 * Request:
 * query{
 *   me {
 *     account {
 *       activeProfile {
 *         maturityRating {
 *           ratingSystem
 *           ratingSystemValues
 *           contentMaturityRating
 *         }
 *       }
 *     }
 *   }
 * }
 *
 */
@JsonClass(generateAdapter = true)
data class ShallowAccount(
    val activeProfile: ShallowProfile
)
