/*
 * Shows or hides the ad learn-more, time-remaining and ad-info layers in response to ad events.
 * Handlers subscribed at construction update shared flags for the current ad index, asset list,
 * click URL and remaining time, then recompute the layers through updateLayers. When content
 * resumes, all three layers are hidden and the state is reset.
 */
package com.fentatia.player.ads

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.R
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.isPlainLinearAd
import timber.log.Timber

class AdInfoVisibilityViewDelegate(private val events: PlayerEvents) : ControllerDelegate {

  var assetSessions = listOf<AssetSession>()
  /**
   * Last ad index reported, kept so that onAssetsReady can re-evaluate it when asset data arrives
   * after the index.
   */
  var adIndexChanged: Int? = null
  var maxTimeMs: Long = 0
  var hasTimeLeft = false
  var hasClickUrl = false
  var isLearnMoreEnabled = false



  override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
    // Until observe runs this stays false, so learn-more stays hidden even when the ad has a click
    // URL.
    isLearnMoreEnabled = playerView.adLearnMoreTextView != null
  }

  @SuppressLint("CheckResult")
  @Suppress("UNCHECKED_CAST")
  private fun initialize() {
    events.adEvents().apply {
      onContentResumed().subscribe { contentResumed() }
      onAdChanged().subscribe { adIndexChanged((it as Number).toInt()) }
      onAssetsReady().subscribe { onAssetsReady(it as List<AssetSession>) }
      onTimeChanged().subscribe { onTimeChanged((it as Number).toLong()) }
      onMaxTimeChanged().distinctUntilChanged().subscribe { onMaxTimeChanged((it as Number).toLong()) }
    }
  }

  private fun contentResumed() {
    Timber.d("contentResumed()")
    updateLayers(false, displayTimeRemaining = false, displayAdInfo = false)
    assetSessions = listOf()
    adIndexChanged = null
    hasClickUrl = false
    hasTimeLeft = false
  }

  /**
   * Defaults come from the current state: ad info shows when either learn-more or time remaining
   * shows.
   */
  internal fun updateLayers(
    displayLearnMore: Boolean = shouldShowLearnMore(),
    displayTimeRemaining: Boolean = this.hasTimeLeft,
    displayAdInfo: Boolean = shouldShowLearnMore() || this.hasTimeLeft
  ) {
    events.showOrHideLayer(R.id.tag_layer_ad_learn_more, displayLearnMore)
    events.showOrHideLayer(R.id.tag_layer_ad_time_remaining, displayTimeRemaining)
    events.showOrHideLayer(R.id.tag_layer_ad_info, displayAdInfo)
  }

  private fun adIndexChanged(index: Int) {
    adIndexChanged = index
    val asset = assetSessions.firstOrNull { it.asset.index == index }?.asset
    Timber.d("adIndexChanged() index$index $asset")
    // Reset first so that an ad that is not found, not plain linear or has no click URL never
    // keeps the previous value.
    hasClickUrl = false
    asset?.let { plainAsset ->
      if (plainAsset.isPlainLinearAd) {
        plainAsset.clickUrl?.let {
          hasClickUrl = true
        } ?: run {
          hasClickUrl = false
        }
      }
    }

    updateLayers()
  }

  private fun shouldShowLearnMore(): Boolean {
    return isLearnMoreEnabled && hasClickUrl
  }

  private fun onAssetsReady(assetSessions: List<AssetSession>) {
    Timber.d("onAssetsReady() $assetSessions")
    this.assetSessions = assetSessions
    // Re-evaluate the current ad now that its asset data is available
    adIndexChanged?.let { adIndexChanged(it) }
  }

  private fun onMaxTimeChanged(timeMs: Long) {
    hasTimeLeft = timeMs > 0
    maxTimeMs = timeMs
    updateLayers()
  }

  private fun onTimeChanged(timeMs: Long) {
    // For example, maxTimeMs 15000 and timeMs 15000 give 0, so the flag turns false; layers update
    // only when the flag flips.
    val hasTimeLeft = maxTimeMs - timeMs > 0
    if (hasTimeLeft != this.hasTimeLeft) {
      this.hasTimeLeft = hasTimeLeft
      updateLayers()
    }
  }

  /**
   * Placed after all property initializers, so every field exists before any subscription handler
   * can run.
   */
  init {
    initialize()

  }
}
