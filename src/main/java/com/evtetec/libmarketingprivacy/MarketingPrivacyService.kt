/*
 * Wraps the OneTrust headless SDK so callers can start it once, read consent per purpose category
 * and watch consent as Rx streams. Startup runs through a CacheableInitializer whose Completable
 * starts the SDK, optionally once per country code emitted by the configuration, retries once and
 * reports a final failure to the courier. The SDK callback pushes a ConsentStatus snapshot into a
 * BehaviorRelay on success, or the defaults on failure. The public streams and both settings-view
 * methods chain onto deferredCache() before touching the SDK or the relay, and confirming choices
 * in the preference center pushes a fresh snapshot.
 */
package com.evtetec.libmarketingprivacy

import android.app.Activity

import androidx.preference.PreferenceManager

import com.evtetec.core.CacheableInitializer
import com.evtetec.courier.BaseCourier
import com.evtetec.extension.rx.andThenAction
import com.evtetec.extension.rx.tryOnComplete
import com.evtetec.extension.rx.tryOnError
import com.evtetec.libmarketingprivacy.data.ConsentStatus
import com.evtetec.libmarketingprivacy.data.ConsentStatusDefaults
import com.evtetec.libmarketingprivacy.data.OneTrustConfiguration
import com.evtetec.model.core.ConsentStatusPreference
import com.evtetec.telx.event.WrappedProblemEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTUXParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Provider

class MarketingPrivacyService(
  private val configuration: OneTrustConfiguration,
  courierProvider: Provider<BaseCourier>
) {

  private val sdk = OTPublishersHeadlessSDK(configuration.application)

  private val preferences = PreferenceManager.getDefaultSharedPreferences(configuration.application)

  /**
   * Holds the latest ConsentStatus and replays it to each new subscriber; only ConsentCallback and
   * the preference-center listener write to it.
   */
  private val consentRelay = BehaviorRelay.create<ConsentStatus>()

  /**
   * With no reactive country code the SDK starts without one. retry(1) re-subscribes the whole
   * chain once, so a failed start gets one more attempt before doOnError reports it.
   */
  private val cacheableInitializer = CacheableInitializer(false) {
    (configuration.reactiveCountryCode?.flatMapCompletable {
      startSdk(it)
    } ?: startSdk(null)).retry(1).doOnError { error ->
      courierProvider.get().submit(WrappedProblemEvent("Failed to initialize OneTrust SDK", error))
    }
  }

  /**
   * startSDK returns before the SDK finishes, so this Completable ends only when ConsentCallback
   * signals the emitter.
   */
  private fun startSdk(countryCode: String?): Completable =
    Completable.create { emitter ->
      sdk.startSDK(
        configuration.storageLocation,
        configuration.guid,
        configuration.language,
        buildSdkParams(countryCode),
        createCallback(emitter)
      )
    }

  private fun buildSdkParams(countryCode: String?): OTSdkParams {
    val paramsBuilder = OTSdkParams.SdkParamsBuilder.newInstance()
    val uiParams = OTUXParams.OTUXParamsBuilder.newInstance()
      .setOTSDKTheme("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR")
      .build()
    // A null country code leaves the builder without one rather than setting a null value.
    countryCode?.let { paramsBuilder.setOTCountryCode(it) }
    return paramsBuilder.setOTUXParams(uiParams).build()
  }

  private fun createCallback(emitter: CompletableEmitter): OTCallback = ConsentCallback(emitter)

  private inner class ConsentCallback(private val emitter: CompletableEmitter) : OTCallback {
    override fun onSuccess(otSuccessResponse: OTResponse) {
      // Publishing first means the deferred subscribers that attach on completion get this
      // state from the BehaviorRelay, not the defaults an earlier failed start left there.
      consentRelay.accept(getConsentState())
      emitter.tryOnComplete()
    }

    override fun onFailure(otErrorResponse: OTResponse) {
      // The error message joins both response fields; a response with message "x" and code 3 gives
      // "x - Error code: 3". Defaults are then pushed so later readers of the relay still receive
      // a value.
      emitter.tryOnError(
        Throwable(
          "${otErrorResponse.responseMessage} - Error code: ${otErrorResponse.responseCode}"
        )
      )
      consentRelay.accept(ConsentStatusDefaults.DEFAULT)
    }
  }

  internal fun dismissSettingsView(activity: MarketingPrivacyActivity) =
    cacheableInitializer.deferredCache().andThenAction {
      sdk.dismissUI(activity)
    }

  /**
   * The listener is added after the preference center is shown. Confirming choices publishes fresh
   * consent, and dismissing every SDK view finishes the activity.
   */
  internal fun loadSettingsView(activity: MarketingPrivacyActivity) =
    cacheableInitializer.deferredCache().andThenAction {
      sdk.showPreferenceCenterUI(activity)
      sdk.addEventListener(activity, createEventListener(activity))
    }

  /**
   * Only these two callbacks are overridden; the rest stay no-ops inherited from
   * ConsentEventListener.
   */
  private fun createEventListener(activity: MarketingPrivacyActivity): OTEventListener = object : ConsentEventListener() {
    override fun onPreferenceCenterConfirmChoices() {
      consentRelay.accept(getConsentState())
    }

    override fun allSDKViewsDismissed(interactionType: String) {
      activity.finish()
    }
  }

  fun initialize(): Completable = cacheableInitializer.deferredCache()

  val strictlyNecessaryConsent: ConsentStatusPreference
    get() = getConsentStatus(Category.STRICTLY_NECESSARY)

  val performanceConsent: ConsentStatusPreference
    get() = getConsentStatus(Category.PERFORMANCE)

  val functionalConsent: ConsentStatusPreference
    get() = getConsentStatus(Category.FUNCTIONAL)

  val targetingConsent: ConsentStatusPreference
    get() = getConsentStatus(Category.TARGETING)

  val socialMediaConsent: ConsentStatusPreference
    get() = getConsentStatus(Category.SOCIAL_MEDIA)

  val saleOfPersonalDataConsent: ConsentStatusPreference
    get() = getConsentStatus(Category.SALE_OF_PERSONAL_DATA)

  /**
   * Reads the consent the SDK keeps locally for the category id and maps its integer to a
   * preference.
   */
  private fun getConsentStatus(category: Category): ConsentStatusPreference =
    sdk.getPurposeConsentLocal(category.id).toConsentStatus()

  /**
   * Queries the SDK again for all six categories and the WebView script on each call, so the
   * result is a fresh snapshot, not the relay's cached value.
   */
  fun getConsentState(): ConsentStatus =
    ConsentStatus(
      strictlyNecessaryConsent,
      performanceConsent,
      functionalConsent,
      targetingConsent,
      socialMediaConsent,
      saleOfPersonalDataConsent,
      webViewConsentJs
    )

  private val webViewConsentJs: String?
    get() {
      val oneTrustConsentJs = sdk.getOTConsentJSForWebView()
      // A null or blank script gives null; otherwise the "javascript:" prefix makes the script
      // loadable as a WebView URL.
      return if (oneTrustConsentJs.isNullOrBlank()) {
        null
      } else {
        "javascript:${sdk.getOTConsentJSForWebView()}"
      }
    }

  /**
   * Returns user's IAB USPrivacy Compliance string.
   */
  fun getUspPrivacyString(): String = preferences.getString("IABUSPrivacy_String", "") ?: ""

  /**
   * Get the IAB compliance do not sell flag.
   */
  fun getSaleOptOutFlag(): String = if (getUspPrivacyString() == "1YNY") "0" else "1"

  /**
   * Get the IAB compliance data sharing opt out flag.
   */
  fun getDataSharingOptOutFlag(): String = if (getUspPrivacyString() == "1YYY") "0" else "1"

  /**
   * Emits nothing until initialization completes, then the relay's latest value and every later
   * update. share() lets concurrent subscribers use one upstream subscription.
   */
  fun observeConsentState(): Observable<ConsentStatus> =
    cacheableInitializer.deferredCache().andThen(consentRelay).share()

  /**
   * skip(1) drops the value replayed on subscription, and the filter drops defaults from failed
   * starts. If the relay holds A, A is skipped; confirming choices pushes B and emits one Unit.
   */
  fun observeConsentChanges(): Observable<Unit> =
    cacheableInitializer.deferredCache().andThen(
      consentRelay
        .skip(1)
        .filter { it != ConsentStatusDefaults.DEFAULT }
        .map {}
    ).share()

  /**
   * Completes with the first value the relay replays after initialization. If the stream ends
   * without a value, the Single errors instead.
   */
  fun getConsentStateOnce(): Single<ConsentStatus> = observeConsentState().take(1).firstOrError()

  // OneTrust purpose consent values: -1 not initialized, 0 denied, 1 accepted
  private fun Int.toConsentStatus() =
    when (this) {
      // Any value other than 0, 1 or -1 maps to ERROR.
      0 -> ConsentStatusPreference.OPT_OUT
      1 -> ConsentStatusPreference.OPT_IN
      -1 -> ConsentStatusPreference.SDK_NOT_INITIALIZED
      else -> ConsentStatusPreference.ERROR
    }

  fun openMarketingPrivacy(activity: Activity) {
    activity.startActivity(createIntent(activity))
  }

  /**
   * Each id is the key passed to getPurposeConsentLocal for that category.
   */
  enum class Category(val id: String) {
    STRICTLY_NECESSARY("C0001"),
    PERFORMANCE("C0002"),
    FUNCTIONAL("C0003"),
    TARGETING("C0004"),
    SOCIAL_MEDIA("C0005"),
    SALE_OF_PERSONAL_DATA("SPD_BG")
  }
}
