/*
 * Tracks the click URL of the current plain linear ad and reports it through adClicked when the ad
 * info area is clicked. Subscriptions made at construction follow the ad index and the asset list,
 * and resuming content clears both.
 */
package com.fentatia.player.ads

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.NewClickableDelegate
import com.fentatia.player.delegates.livedata.OnClickViewObserver
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.isPlainLinearAd
import timber.log.Timber

class AdLearnMoreViewDelegate(private val onClickViewObserver: OnClickViewObserver, private val adEvents: AdEvents) : ControllerDelegate,
  NewClickableDelegate {

  var assetSessions = listOf<AssetSession>()
  var adIndexChanged: Int? = null
  var clickUrl: String? = null

  init {
    initialize()
  }

  @SuppressLint("CheckResult")
  fun initialize() {
    adEvents.apply {
      onAssetsReady().subscribe { onAssetsReady(it as List<AssetSession>) }
      onContentResumed().subscribe { contentResumed() }
      onAdChanged().subscribe { adIndexChanged((it as Number).toInt()) }
    }
  }

  override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
    playerView.adLearnMoreTextView?.let {
      // Clicks are taken on the whole ad info layout when it is present, otherwise on the
      // learn-more text itself; without the text view nothing is observed.
      val clickablePlaceHolder = playerView.adInfoLayout ?: it
      onClickViewObserver.observe(clickablePlaceHolder, this)
    }
  }

  override fun onClick() {
    // A click with no known URL, for example between ads or after content resumes, does nothing.
    clickUrl?.let {
      adEvents.adClicked(it)
    }
  }

  private fun contentResumed() {
    Timber.d("contentResumed()")
    assetSessions = listOf()
    adIndexChanged = null
    clickUrl = null
  }

  private fun onAssetsReady(assetSessions: List<AssetSession>) {
    Timber.d("onAssetsReady() $assetSessions")
    this.assetSessions = assetSessions
    // Re-evaluate the current ad now that its asset data is available
    adIndexChanged?.let { adIndexChanged(it) }
  }

  private fun adIndexChanged(index: Int) {
    adIndexChanged = index
    val asset = assetSessions.firstOrNull { it.asset.index == index }?.asset
    Timber.d("adIndexChanged() index$index $asset")
    // The index may arrive before the assets; then the asset is null, the URL is cleared, and
    // onAssetsReady repeats this lookup.
    if (asset != null && asset.isPlainLinearAd) {
      clickUrl = asset.clickUrl?.toString()
    } else {
      clickUrl = null
    }
  }
}
