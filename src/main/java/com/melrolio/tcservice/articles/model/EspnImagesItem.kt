/*
 * Binds the JSON keys 16:9, 1:1 and 5:2 to x16_9, x1_1 and x5_2; toImages copies all five
 * properties into Images by name.
 */
package com.melrolio.tcservice.articles.model

import com.solrotix.model.componentfeed.Images
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnImagesItem(
    @Json(name = "16:9") val x16_9: String? = null,
    @Json(name = "1:1") val x1_1: String? = null,
    @Json(name = "5:2") val x5_2: String? = null,
    val standard: String? = null,
    val photoCredit: String? = null) {

  fun toImages(): Images {
    return Images(x16_9 = x16_9, x1_1 = x1_1, x5_2 = x5_2,
        photoCredit = photoCredit, standard = standard)
  }
}
