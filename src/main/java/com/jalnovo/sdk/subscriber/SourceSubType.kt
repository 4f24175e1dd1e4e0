/*
 * Wraps a raw subtype string in a class that compares by content, so strings outside any fixed
 * list can still be represented.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep

@Keep
class SourceSubType(val value: String) {
  /**
   * equals and hashCode both use only value, so two SourceSubType("PAID") instances are equal and
   * hash alike in sets and maps.
   */
  override fun equals(other: Any?): Boolean {
    return when (other) {
      is SourceSubType -> this.value == other.value
      else -> false
    }
  }

  override fun hashCode(): Int = value.hashCode()

  companion object {
    private val giftSub = SourceSubType("GIFT_SUB")
    private val giftCard = SourceSubType("GIFT_CARD")
    private val paid = SourceSubType("PAID")
    private val promoRedemption = SourceSubType("PROMO_REDEMPTION")
    private val comp = SourceSubType("COMP")
    private val temp = SourceSubType("TEMP")
    private val initial = SourceSubType("INITIAL")
    private val recurring = SourceSubType("RECURRING")
    private val planSwitched = SourceSubType("PLAN_SWITCHED")
  }
}
