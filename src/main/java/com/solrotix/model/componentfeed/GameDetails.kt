package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * buttons defaults to null, so an absent key is allowed.
 */
@JsonClass(generateAdapter = true)
data class GameDetails(
  val buttons: List<Button>? = null
)
