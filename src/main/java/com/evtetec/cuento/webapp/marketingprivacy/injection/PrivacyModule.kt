/*
 * Wires the privacy feature: builds PrivacyBrain from the host's handler, wraps that brain in
 * PrivacyCommandCallback and exposes the same brain instance as a WebAppBrain.
 */
package com.evtetec.cuento.webapp.marketingprivacy.injection

import com.evtetec.cuento.webapp.marketingprivacy.PrivacyBrain
import com.evtetec.cuento.webapp.marketingprivacy.PrivacyCommandCallback
import com.evtetec.webapp.core.engine.brains.WebAppBrain
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import com.evtetec.webapp.core.engine.supports.ConstantSupportsProvider
import com.evtetec.webapp.core.engine.supports.SupportsProvider

class PrivacyModule {
  fun provideEngineBrain(privacyBrain: PrivacyBrain): WebAppBrain = privacyBrain

  fun providePrivacyBrain(
      dependencies: WebAppPrivacyDependencies
  ): PrivacyBrain = PrivacyBrain(
    dependencies.webAppMarketingPrivacyHandler
  )

  fun provideCommandCallback(
      privacyBrain: PrivacyBrain
  ): WebAppCallback = PrivacyCommandCallback(
    privacyBrain
  )

  /**
   * Lists openDoNotSellForm, the single command PrivacyCommandCallback acts on, so the two must
   * stay in step when commands change.
   */
  fun provideCommandSupports(): SupportsProvider = ConstantSupportsProvider(
    mapOf("openDoNotSellForm" to 1)
  )
}
