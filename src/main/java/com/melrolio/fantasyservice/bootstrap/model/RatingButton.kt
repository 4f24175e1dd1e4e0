/*
 * One rating prompt button: label, LinkType action and link, all nullable.
 */
package com.melrolio.fantasyservice.bootstrap.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingButton(
  val buttonText: String? = null,
  val linkType: LinkType? = null,
  val link: String? = null,
)
