/*
 * Ad failures tagged with the ad group index and the ad's index within that group.
 */
package com.fentatia.player.ads

import java.io.IOException

sealed class AdError(
    val adGroupIndex: Int,
    val adIndexInAdGroup: Int,
    val exception: Exception
) {
    /**
     * Preparation failures accept only IOException, while playback failures take any Exception.
     */
    class AdPrepareError(adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) : AdError(
        adGroupIndex,
        adIndexInAdGroup,
        exception
    )

    class AdPlaybackError(adGroupIndex: Int, adIndexInAdGroup: Int, exception: Exception) : AdError(
        adGroupIndex,
        adIndexInAdGroup,
        exception
    )
}
