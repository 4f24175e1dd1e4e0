package com.evtetec.libmarketingprivacy

import androidx.preference.PreferenceManager
import com.evtetec.courier.BaseCourier
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.model.core.ConsentStatusPreference
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import javax.inject.Provider

/** Consent: the user's stored choices are read once the consent SDK has started, and the IAB string sets the opt-out flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketingPrivacyServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = MarketingPrivacyService(
        OneTrustConfiguration(app, "guid-1", "cdn.example", "en", null),
        Provider<BaseCourier> { error("no problem expected") }
    )

    @Test
    fun storedChoicesAreReadAfterStart() {
        OTPublishersHeadlessSDK(app).apply {
            updatePurposeConsent(MarketingPrivacyService.Category.PERFORMANCE.id, false)
            updatePurposeConsent(MarketingPrivacyService.Category.TARGETING.id, true)
        }
        assertEquals(ConsentStatusPreference.SDK_NOT_INITIALIZED, service.targetingConsent)

        val state = service.observeConsentState().blockingFirst()

        assertEquals(ConsentStatusPreference.OPT_OUT, state.performance)
        assertEquals(ConsentStatusPreference.OPT_IN, state.targeting)
        assertEquals(true, state.consentJsForWebView!!.startsWith("javascript:"))
    }

    @Test
    fun choicesAreReadWhenTheStartSucceedsOnItsRetry() {
        OTPublishersHeadlessSDK(app).updatePurposeConsent(MarketingPrivacyService.Category.TARGETING.id, true)
        val failingOnce = object : OTPublishersHeadlessSDK(app) {
            var starts = 0
            override fun startSDK(storageLocation: String?, domainIdentifier: String?, languageCode: String?, params: OTSdkParams?, callback: OTCallback) {
                if (starts++ == 0) callback.onFailure(OTResponse("OT_ERROR", 1, "Network unavailable", null))
                else super.startSDK(storageLocation, domainIdentifier, languageCode, params, callback)
            }
        }
        MarketingPrivacyService::class.java.getDeclaredField("sdk").apply { isAccessible = true }.set(service, failingOnce)

        val first = service.getConsentStateOnce().blockingGet()
        val later = service.getConsentStateOnce().blockingGet()

        assertEquals(ConsentStatusPreference.OPT_IN, first.targeting)
        assertEquals(ConsentStatusPreference.OPT_IN, later.targeting)
    }

    @Test
    fun iabStringSetsOptOutFlags() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("IABUSPrivacy_String", "1YNY").commit()
        assertEquals("0", service.getSaleOptOutFlag())
        assertEquals("1", service.getDataSharingOptOutFlag())
    }
}
