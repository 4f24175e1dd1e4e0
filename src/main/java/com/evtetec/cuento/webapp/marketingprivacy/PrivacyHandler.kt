/*
 * Implemented by the host app to react when the do-not-sell form opens.
 */
package com.evtetec.cuento.webapp.marketingprivacy

interface PrivacyHandler {
  fun onDoNotSellOpened()
}
