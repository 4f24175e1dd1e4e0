package com.evtetec.libmarketingprivacy

import com.onetrust.otpublishers.headless.Public.OTEventListener

/**
 * OneTrust event listener with no-op callbacks, so subclasses only override what they need.
 */
internal abstract class ConsentEventListener : OTEventListener() {
  // region OneTrust settings view callbacks
  override fun onShowPreferenceCenter() {}

  /**
   * onPreferenceCenterConfirmChoices and allSDKViewsDismissed get no stub here. Subclasses supply
   * them, as the service's listener does to republish consent and close the activity.
   */
  override fun onHidePreferenceCenter() {}

  override fun onShowBanner() {}

  override fun onHideBanner() {}

  override fun onShowVendorList() {}

  override fun onHideVendorList() {}

  /**
   * Consent status selection events.
   */
  override fun onPreferenceCenterPurposeLegitimateInterestChanged(
    purposeId: String,
    legitInterest: Int
  ) {
  }

  /**
   * Consent status selection events.
   */
  override fun onPreferenceCenterPurposeConsentChanged(purposeId: String, consentStatus: Int) {}

  override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {}

  override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {}

  override fun onBannerClickedAcceptAll() {}

  override fun onPreferenceCenterAcceptAll() {}

  override fun onBannerClickedRejectAll() {}

  override fun onPreferenceCenterRejectAll() {}

  /**
   * Vendor-list confirmation is a no-op here, so the service does not republish consent after it.
   */
  override fun onVendorConfirmChoices() {}
  // endregion OneTrust settings view callbacks
}
