/*
 * Brain for the privacy web app that hands the do-not-sell request to a PrivacyHandler.
 */
package com.evtetec.cuento.webapp.marketingprivacy

import com.evtetec.webapp.core.engine.brains.WebAppBrain

class PrivacyBrain(
  private val marketingPrivacyHandler: PrivacyHandler
): WebAppBrain() {

  fun openDoNotSellForm() {
    marketingPrivacyHandler.onDoNotSellOpened()
  }
}
