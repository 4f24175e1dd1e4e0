/*
 * Runs client-side IMA ads over a player that the caller supplies. attachPlayback and
 * setAdsVideoContainer must come before initAds, which otherwise returns early. initAds builds the
 * display container and AdsLoader, rewrites the ad tag's query string and requests ads. When the
 * loader answers, the AdsManager is wired to this object's listeners and to the skip and
 * learn-more streams of adEventTracker. SDK events are then turned into AdEventBus notifications,
 * including a skip countdown, until release tears the manager, listeners and subscriptions down.
 */
package com.evtetec.gam

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evtetec.ads.AdEventBus
import com.evtetec.ads.DisneyAdProgressEvent
import com.evtetec.extensions.appendQueryParameters
import com.evtetec.player.data.AdPlayback
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import io.reactivex.disposables.CompositeDisposable

class ClientSideAdService(
    private val application: Application,
    private val clientSideAdPrivacy: ClientSideAdPrivacy
) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, AdsLoader.AdsLoadedListener {
    private var adsLoader: AdsLoader? = null
    private var videoAdPlayer: VideoAdPlayer? = null
    private var adsManager: AdsManager? = null
    private var renderingSettings: AdsRenderingSettings? = null
    private var adsVideoContainer: FrameLayout? = null
    private var adContainerView: FrameLayout? = null
    private var adPlayback: AdPlayback? = null
    /**
     * The rewritten tag URL that is actually requested; it is passed along with errors and log
     * events and cleared by release.
     */
    private var adTagUrl: String? = null
    /**
     * Set only from the isAdSkippable tag parameter; isSkippable also requires the current ad to
     * allow skipping.
     */
    private var adSkippable = false
    val adEventTracker = AdEventBus()
    private val imaSdkFactory: ImaSdkFactory = ImaSdkFactory.getInstance()
    /**
     * Views from setAdsVideoContainer; they and their direct children are registered as friendly
     * obstructions.
     */
    private var adControls: List<View> = listOf()
    private val disposables = CompositeDisposable()
    private var displayContainer: AdDisplayContainer? = null

    fun initAds() {
        // Create an AdsLoader.
        val adTag = adPlayback?.adTag.takeUnless { it.isNullOrEmpty() } ?: run {
            // no adTag specified
            release()
            return
        }
        // Without a container or player this returns without releasing or requesting.
        val adContainer = adContainerView ?: return
        val videoAdPlayer = videoAdPlayer ?: return
        // The display container must exist before registerFriendlyObstructions, which registers on
        // it.
        displayContainer = ImaSdkFactory.createAdDisplayContainer(adContainer, videoAdPlayer)
        registerFriendlyObstructions()
        val settings = imaSdkFactory.createImaSdkSettings()
        settings.setDebugMode(false)
        adsLoader = imaSdkFactory.createAdsLoader(application, settings, displayContainer)
        adsLoader?.let {
            it.addAdErrorListener(this)
            it.addAdsLoadedListener(this)
        }
        requestAds(adTag)
    }

    fun resumeAds() {
        adsManager?.resume()
    }

    fun pauseAds() {
        adsManager?.pause()
    }

    fun reportSkipState() {
        val skipTime: Double? = adsManager?.currentAd?.skipTimeOffset
        // Milliseconds become whole seconds by truncation, e.g. 12500 ms gives 12.5f and then 12.
        val currentAdTime = videoAdPlayer?.adProgress?.currentTimeMs?.div(1000.0f)?.toInt()
        if (skipTime != null && currentAdTime != null) {
            notifySkipState(skipTime, currentAdTime, isSkippable())
        } else {
            // With no ad or no progress, a countdown of 0 is reported.
            notifySkipState(0.0, 0, isSkippable())
        }
    }

    fun setAdsVideoContainer(adsVideoContainerView: FrameLayout?, adControls: List<View>) {
        // One inner container is created on first use and then reused across outer containers.
        val container = adContainerView ?: FrameLayout(application)
        adContainerView = container
        this.adControls = adControls

        // When the outer container changes, the inner one is pulled from its old parent, and
        // obstructions are registered again if there was an old one.
        if (adsVideoContainerView != adsVideoContainer) {
            val oldContainer = adsVideoContainer
            detachAdContainer()
            if (oldContainer != null) registerFriendlyObstructions()
            adsVideoContainer = adsVideoContainerView
        }

        // A null outer view leaves the inner container detached.
        adsVideoContainerView?.addView(container)
    }

    private fun buildCustomParams(adTagUri: Uri, iabUsPrivacyString: String?): String {
        val custParamsKey = "cust_params"
        // Existing custom params are kept, and the privacy entry is appended, e.g. "a=1" becomes
        // "a=1&d_us_privacy=X" for privacy string X.
        var customParamString = adTagUri.getQueryParameter(custParamsKey).orEmpty()
        if (customParamString.isNotEmpty()) {
            customParamString += "&"
        }
        customParamString += "d_us_privacy=$iabUsPrivacyString"
        return customParamString
    }

    fun notifySkipState(skipTimeOffset: Double, currentAdTime: Int, adSkipEnabled: Boolean) {
        // The remaining skip time in seconds, truncated, e.g. an offset of 5.0 at second 2 gives
        // 3.
        adEventTracker.notifyAdProgress(DisneyAdProgressEvent((skipTimeOffset - currentAdTime).toInt(), adSkipEnabled))
    }

    fun attachPlayback(adPlayback: AdPlayback, videoAdPlayer: VideoAdPlayer) {
        this.adPlayback = adPlayback
        this.videoAdPlayer = videoAdPlayer
    }

    private fun requestAds(adTagUrl: String) {
        // applySkippableParam stores its result in the adTagUrl field, which applyPrivacyParams
        // then reads, so the request uses the field rather than the parameter.
        applySkippableParam(adTagUrl)
        applyPrivacyParams()
        val request = imaSdkFactory.createAdsRequest()
        request.adTagUrl = this.adTagUrl
        // The provider reads videoAdPlayer on every poll, so it follows whichever player is
        // attached at that moment.
        request.setContentProgressProvider { videoAdPlayer?.adProgress }
        adsLoader?.requestAds(request)
    }

    override fun onAdError(adErrorEvent: AdErrorEvent) {
        adEventTracker.notifyAdError(adErrorEvent.error, adTagUrl)
    }

    override fun onAdEvent(adEvent: AdEvent?) {
        when (adEvent?.type) {
            AdEvent.AdEventType.LOADED -> {
                // AdEvent.AdEventType.LOADED will be fired when ads are ready to be played.
                adsManager?.start()
            }
            AdEvent.AdEventType.STARTED -> {
                // AdEvent.AdEventType.STARTED will be fired when playing ad.
                adEventTracker.notifyAdPlayback(adEvent)
                // Reporting at STARTED shows the countdown as soon as the ad begins, before the
                // first progress event.
                reportSkipState()
            }
            AdEvent.AdEventType.RESUMED -> adEventTracker.notifyAdPlayback(adEvent)
            AdEvent.AdEventType.COMPLETED -> adEventTracker.notifyAdCompleted(adEvent)
            // The end of all ads is reported through notifyAdPaused.
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> adEventTracker.notifyAdPaused()
            AdEvent.AdEventType.LOG -> adEventTracker.notifyAdLog(adEvent, adTagUrl)
            AdEvent.AdEventType.AD_PROGRESS -> {
                reportSkipState()
            }
            AdEvent.AdEventType.SKIPPED -> adEventTracker.notifyAdSkipped(adEvent)
            // The quartile events are forwarded through notifyAdClicked.
            AdEvent.AdEventType.FIRST_QUARTILE,
            AdEvent.AdEventType.MIDPOINT,
            AdEvent.AdEventType.THIRD_QUARTILE -> adEventTracker.notifyAdClicked(adEvent)
            else -> return
        }
    }

    override fun onAdsManagerLoaded(adsManagerLoadedEvent: AdsManagerLoadedEvent?) {
        // A null event leaves adsManager null, and every later call in this method is skipped.
        adsManager = adsManagerLoadedEvent?.adsManager

        renderingSettings = imaSdkFactory.createAdsRenderingSettings()?.apply {
            // Disabling the SDK UI leaves the player's own controls, which were registered as
            // obstructions, as the only ones on screen.
            setDisableUi(true)
        }
        // Attach event and error event listeners.
        adsManager?.addAdErrorListener(this)
        adsManager?.addAdEventListener(this)
        // These subscriptions live in disposables until release clears them.
        disposables.add(adEventTracker.learnMoreClickedObservable.subscribe { adsManager?.clicked() })
        disposables.add(adEventTracker.skipAdClickedObservable.subscribe { adsManager?.skip() })
        adsManager?.init(renderingSettings)
    }

    /**
     * A ViewGroup holding two buttons yields three views, and the set removes duplicates.
     */
    private fun getObstructiveViews(): Set<View> =
        adControls.asSequence().flatMap {
            when {
                it is ViewGroup && it.childCount > 0 -> (0 until it.childCount).asSequence().map(it::getChildAt)
                else -> emptySequence()
            }
        }.toMutableSet().apply { addAll(adControls) }

    private fun registerFriendlyObstructions() {
        for (view in getObstructiveViews()) {
            val friendlyObstruction = imaSdkFactory.createFriendlyObstruction(
                view,
                FriendlyObstructionPurpose.VIDEO_CONTROLS, "control"
            )
            displayContainer?.registerFriendlyObstruction(friendlyObstruction)
        }
    }

    /**
     * The loader and display container are kept, but their listeners and obstructions are dropped,
     * so a later initAds builds fresh ones.
     */
    fun release() {
        adsManager?.destroy()
        adEventTracker.notifyAdBreakFinished()
        adsManager = null
        adTagUrl = null
        displayContainer?.unregisterAllFriendlyObstructions()
        adsLoader?.removeAdErrorListener(this)
        adsLoader?.removeAdsLoadedListener(this)
        // clear, unlike dispose, leaves the composite usable for the subscriptions of the next
        // session.
        disposables.clear()
    }

    /**
     * This removes the inner container from whatever parent currently holds it.
     */
    private fun detachAdContainer() {
        (adContainerView?.parent as? ViewGroup)?.removeView(adContainerView)
    }

    // Query parameters of the uri except the given keys.
    private fun extractQueryParameters(uri: Uri, queryParameterKeys: Set<String>): Map<String, String?> {
        // For a repeated key, getQueryParameter returns only the first value, so repeated
        // parameters collapse to one.
        return uri.queryParameterNames
            .asSequence()
            .minus(queryParameterKeys)
            .distinct()
            .associateWith { uri.getQueryParameter(it) }
    }

    /**
     * The URI is rebuilt without the given keys, with the other parameters taken in the order of
     * the map's keys.
     */
    private fun removeQueryParameters(uri: Uri, parameters: Set<String>): String {
        val queryParameters: Map<String, String?> = extractQueryParameters(uri, parameters)

        val builder = uri.buildUpon().clearQuery()
        for (parameter in queryParameters.keys) {
            builder.appendQueryParameter(parameter, queryParameters[parameter])
        }
        return builder.build().toString()
    }

    private fun applyPrivacyParams() {
        val privacyString = clientSideAdPrivacy.getPrivacyString()
        // Nothing changes without a privacy string.
        if (!privacyString.isNullOrEmpty()) {
            val uri = Uri.parse(adTagUrl)
            val custParamString = buildCustomParams(uri, privacyString)
            // cust_params is left out here because it is appended below in its merged form.
            val queryParams = extractQueryParameters(uri, setOf("cust_params"))
            val builder = uri.buildUpon().clearQuery()
            // Parameters whose value is null are dropped.
            builder.appendQueryParameters(queryParams.filterNullValues())
            builder.appendQueryParameter("us_privacy", privacyString)
            builder.appendQueryParameter("cust_params", custParamString)
            adTagUrl = builder.build().toString()
        }
    }

    private fun applySkippableParam(adTagUrl: String) {
        val uri = Uri.parse(adTagUrl)
        // "isAdSkippable=true" sets adSkippable and strips the parameter from the request;
        // toBoolean yields true only for "true", ignoring case, so "yes" gives false.
        val isSkippableUrlParam = uri.getQueryParameter("isAdSkippable")
        this.adTagUrl = if (!isSkippableUrlParam.isNullOrEmpty()) {
            adSkippable = isSkippableUrlParam.toBoolean()
            removeQueryParameters(uri, setOf("isAdSkippable"))
        } else {
            // A missing or empty parameter keeps the URL and the previous adSkippable value.
            adTagUrl
        }
    }

    fun isSkippable(): Boolean {
        return adSkippable && adsManager?.currentAd?.isSkippable == true
    }
}

/**
 * The !! cannot fail here because null values were filtered out first.
 */
private fun Map<String, String?>.filterNullValues() = filterValues { it != null }.mapValues { it.value!! }
