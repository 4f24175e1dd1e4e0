/*
 * Link data whose toLink converts action with toAction only when it is present, and passes null
 * otherwise.
 */
package com.melrolio.tcservice.articles.model

import com.solrotix.model.componentfeed.Link
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnLinkItem(
    val action: EspnActionItem? = null,
    val text: String? = null
) {
  fun toLink() : Link{
    return Link(action = action?.toAction(), text = text)
  }
}
