/*
 * Maintains the ad-break countdown label. Ad event streams feed it the total ad time, the elapsed
 * time, ad failures and the current asset list. Each time or total update recomputes remaining as
 * total minus elapsed and posts the formatted string to a LiveData. observe() binds that LiveData
 * to the player's remaining-time text view. A failed linear ad shrinks the total, and resuming
 * content clears the asset list.
 */
package com.fentatia.player.ads

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.delegates.livedata.SetTextViewObserver
import com.fentatia.player.util.TimeUtils
import com.jalvivik.androidmediaplugin.AssetSession
import com.jalvivik.androidmediaplugin.data.AssetType
import timber.log.Timber

class AdTimeRemainingTextViewDelegate(
    private val setTextViewObserver: SetTextViewObserver,
    private val adEvents: AdEvents,
    val timeStringLiveData: MutableLiveData<String> = MutableLiveData<String>()
) : ControllerDelegate {

    var assetSessions = listOf<AssetSession>()
    var maxTimeMs = 0L
    var timeMs = 0L
    var remainingMs = 0L

    init {
        // Subscriptions start at construction, so events can arrive before observe() binds the
        // view; the LiveData keeps the latest label until then.
        initialize()
    }

    @SuppressLint("CheckResult")
    fun initialize() {
        adEvents.onTimeChanged().subscribe(::onTimeChanged)
        adEvents.onMaxTimeChanged().subscribe(::onMaxTimeChanged)
        adEvents.onAdFailed().subscribe(::onAdFailed)
        adEvents.onAssetsReady().subscribe(::onAssetsReady)
        adEvents.onContentResumed().subscribe { onContentResumed() }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        setTextViewObserver.observe(owner, timeStringLiveData, playerView.adRemainingTimeTextView)
    }

    internal fun onAdFailed(adError: AdError) {
        val index = adError.adIndexInAdGroup
        // Matches asset.index against the failed ad's index in its group. The result is null when
        // no session matches or onContentResumed has emptied the list, and then the total is left
        // unchanged.
        val failedAsset = assetSessions.firstOrNull { it.asset.index == index }?.asset
        if (failedAsset?.type == AssetType.LinearAd) {
            // Example: a total of 60000 with a failed 15000 linear ad gives 45000. remainingMs and
            // the label only change on the next time or total update.
            val updatedMaxTime = maxTimeMs - failedAsset.durationMs
            Timber.d("onAdFailed() index $index maxTime was $maxTimeMs now is $updatedMaxTime")
            maxTimeMs = updatedMaxTime
        }
    }

    internal fun onAssetsReady(assetSessions: List<AssetSession>) {
        this.assetSessions = assetSessions
    }

    private fun onContentResumed() {
        assetSessions = emptyList()
    }

    internal fun onMaxTimeChanged(updatedMaxTimeMs: Long) {
        // A new total restarts the countdown from zero elapsed, so a total of 30000 shows 30000
        // remaining at once.
        timeMs = 0
        maxTimeMs = updatedMaxTimeMs
        remainingMs = updatedMaxTimeMs

        onTimeChanged()
    }

    internal fun onTimeChanged(updatedTimeMs: Long) {
        // Time moving backwards rebases the total. For example, with max 30000 and time 10000,
        // remaining is 20000; an update to 2000 sets max to 22000, so remaining stays 20000.
        if (updatedTimeMs < timeMs) {
            // Time went backwards: rebase maxTimeMs on the last remaining time
            maxTimeMs = remainingMs + updatedTimeMs
        }
        timeMs = updatedTimeMs

        onTimeChanged()
    }

    private fun onTimeChanged() {
        remainingMs = maxTimeMs - timeMs
        // Zero or negative remaining posts null, which clears the label. For example, a total of
        // 30000 at time 31000 posts null rather than negative time.
        if (remainingMs > 0) {
            val remainingLabel = TimeUtils.getTimeStringFromMilliseconds(remainingMs, true)
            timeStringLiveData.setValue(remainingLabel)
        } else {
            timeStringLiveData.setValue(null)
        }
    }
}
