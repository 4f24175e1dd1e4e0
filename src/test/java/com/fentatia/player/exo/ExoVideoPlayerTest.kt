package com.fentatia.player.exo

import android.app.Application
import android.os.Looper
import com.fentatia.player.PlayerEvents
import com.fentatia.player.SeekSource
import com.fentatia.player.ads.BtmpAdsManager
import com.fentatia.player.ads.SeekInterferer
import com.fentatia.player.daterange.HlsDateRangeParser
import com.fentatia.player.exo.features.TrackFactory
import com.fentatia.player.exo.framework.BamLoadControl
import com.fentatia.player.exo.framework.BufferDurationsConfig
import com.fentatia.player.exo.framework.MediaSourceCreator
import com.fentatia.player.exo.trackselector.BamTrackSelector
import com.fentatia.player.stream.config.StreamConfig
import com.fentatia.player.util.TimePair
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoVideoPlayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val events = PlayerEvents()
    private lateinit var videoPlayer: ExoVideoPlayer
    private val trackFactory = TrackFactory(events, { videoPlayer })
    private val trackSelector = BamTrackSelector(context, trackFactory)
    private val loadControl = BamLoadControl(DefaultLoadControl(), false)
    private val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    private val exoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl)
        .setBandwidthMeter(bandwidthMeter).build()
    private val player = AnotherExoPlayer(exoPlayer, null, loadControl, bandwidthMeter, 0)

    init {
        val dataSourceFactory = DefaultDataSource.Factory(context)
        videoPlayer = ExoVideoPlayer(
            player, bandwidthMeter, MediaSourceCreator(dataSourceFactory, null, null), trackSelector, dataSourceFactory,
            StreamConfig(), events, HlsDateRangeParser(), BtmpAdsManager(HlsDateRangeParser(), { player }, events),
            { false }, trackFactory, BufferDurationsConfig()
        )
    }

    @After
    fun release() = videoPlayer.release()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun seeksStayAfterTheContentStartAndTheAdsPluginMayTakeOnlyOthersSeeks() {
        val seeks = events.onSeek().test()
        videoPlayer.setManifestStartDate(1_000_000)
        videoPlayer.setContentStartDate(DateTime(1_030_000))

        videoPlayer.seek(10_000, true, SeekSource.SeekBarSource)
        assertEquals(30_000, videoPlayer.contentPosition)

        videoPlayer.setSeekInterferenceCallback(object : SeekInterferer {
            override fun consumesSeekRequested(fromMs: Long, toMs: Long, seekSource: SeekSource) = true
        })
        videoPlayer.seek(90_000, true, SeekSource.ScrubSource)
        assertEquals(30_000, videoPlayer.contentPosition)
        videoPlayer.seek(DateTime(1_120_000), true, SeekSource.SeekToInterstitialSource)
        idle()

        assertEquals(120_000, videoPlayer.contentPosition)
        seeks.assertValues(
            TimePair(0, 30_000, SeekSource.SeekBarSource),
            TimePair(30_000, 120_000, SeekSource.SeekToInterstitialSource)
        )
    }

    @Test
    fun aContentStartSetAfterTheScheduledEndRecomputesTheEstimatedMaxTime() {
        val estimates = events.onEstimatedMaxTime().test()
        videoPlayer.setManifestStartDate(1_000_000)
        videoPlayer.setScheduledEndDate(DateTime(1_090_000))
        videoPlayer.setContentStartDate(DateTime(1_030_000))
        idle()

        assertEquals(60_000L, estimates.values().last())
    }
}
