package com.fentatia.player.plugin

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.ads.BtmpAdsManager
import com.fentatia.player.daterange.HlsDateRangeParser
import com.google.android.exoplayer2.Player
import com.jalvivik.androidmediaplugin.Asset
import com.jalvivik.androidmediaplugin.Interstitial
import com.jalvivik.androidmediaplugin.data.AssetType
import com.jalvivik.androidmediaplugin.data.InterstitialType
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdFetchStatus
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdSlotData
import com.jalvivik.androidmediaplugin.qoe.ads.data.PlaybackExitedCause
import com.jalvivik.androidmediaplugin.qoe.ads.data.PodPosition
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPlaybackEndedEvent
import com.jalvivik.androidmediaplugin.qoe.ads.events.AdPodFetchedEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdPluginTest {
    private val events = PlayerEvents()
    private val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VideoPlayer::class.java)) { _, _, _ -> null } as VideoPlayer
    private val adsManager = BtmpAdsManager(HlsDateRangeParser(), { null as Player? }, events)
    private val controller = BtmpInterstitialController(player, events, adsManager)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun asset(index: Int, type: AssetType, durationMs: Long) =
        Asset("ad$index", Uri.parse("https://ads.example/$index.m3u8"), type, null, index, index + 1, null, durationMs, null)

    private fun adServerRequest() = AdServerRequest().apply {
        status = AdFetchStatus.completed
        host = "ads.example"
        path = "/pods"
        method = "GET"
    }

    @Test
    fun readyAssetsFillTheAdGroupAndReportThePodDuration() {
        adsManager.exoPlaybackState.setAdsId("content")
        val session = controller.scheduleInterstitial(Interstitial(InterstitialType.Midroll, 60_000, 0)) as BtmpInterstitialSession
        val maxTimes = events.adEvents().onMaxTimeChanged().test()
        val ready = events.adEvents().onAssetsReady().test()

        session.isEnabled = true
        val fetched = AdPodFetchedEvent(AdPodPlacement(PodPosition.midroll, 0), AdPodData(45, 2), adServerRequest())
        val assets = listOf(asset(0, AssetType.LinearAd, 15_000), asset(1, AssetType.LinearAd, 30_000), asset(2, AssetType.InteractiveAd, 5_000))
        session.notifyAssetsReady(assets, fetched)
        idle()

        val group = adsManager.exoPlaybackState.getAdGroup(0)!!
        assertEquals(60_000_000L, group.timeUs)
        assertEquals(3, group.count)
        maxTimes.assertValue(45_000L)
        assertEquals(3, ready.values().single().size)
        assertEquals(AdPodData(45, 2), session.getAdPodData())
        assertEquals(controller.getInterstitial(0), session)
    }

    @Test
    fun aPodThatFailsBeforeItsAssetsAreReadyIsSkipped() {
        adsManager.exoPlaybackState.setAdsId("content")
        val session = controller.scheduleInterstitial(Interstitial(InterstitialType.Preroll, 0, 0)) as BtmpInterstitialSession
        session.isEnabled = true
        session.setResumePosition(0)
        val fetchErrors = events.adEvents().onFetchAssetsError().test()
        val skipped = events.adEvents().onAdGroupSkipped().test()

        session.notifyAssetsError(AdPlaybackEndedEvent(AdPodPlacement(), AdPodData(), AdSlotData(), null, null, null, PlaybackExitedCause.error, null))
        idle()

        assertFalse(adsManager.exoPlaybackState.getAdGroup(0)!!.hasUnplayedAds())
        skipped.assertValue(0)
        fetchErrors.assertValue(0L)
        assertEquals(AdPodPlacement(PodPosition.preroll, 0), session.getAdPodPlacement())
    }

    @Test
    fun aNewPlaybackSessionDoesNotTakeThePlayheadOfAnEarlierOne() {
        val first = BtmpPlaybackSession(player, events)
        events.timeChanged(5_000)
        idle()
        assertEquals(5_000L, first.playhead.positionMs)

        assertEquals(BtmpPlaybackSession.NOT_SET, BtmpPlaybackSession(player, PlayerEvents()).playhead.positionMs)
    }
}
