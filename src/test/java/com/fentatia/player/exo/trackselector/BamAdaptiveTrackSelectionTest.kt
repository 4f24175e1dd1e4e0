package com.fentatia.player.exo.trackselector

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import com.fentatia.player.PlayerEvents
import com.fentatia.player.VideoPlayer
import com.fentatia.player.exo.bandwidthmeter.ChunkDownloadMonitor
import com.fentatia.player.exo.bandwidthmeter.DownloadMonitorConfig
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableList
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Track selections made by the factory switch up on the bitrates the download monitor measured. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BamAdaptiveTrackSelectionTest {

    private val noEstimate = object : BandwidthMeter {
        override fun getBitrateEstimate() = 0L
        override fun getTransferListener(): TransferListener? = null
        override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {}
        override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {}
    }

    @Test
    fun switchesUpOnDownloadsWithinTheBitrateHistory() {
        val monitor = ChunkDownloadMonitor(Provider<VideoPlayer> { error("no player") }, PlayerEvents(), Clock.DEFAULT, null, DownloadMonitorConfig())
        val source = FileDataSource()
        // two 4 s chunks, each downloaded in 1 s
        for ((i, bytes) in listOf(2000, 4000).withIndex()) {
            val chunk = DataSpec(Uri.parse("https://cdn.example/chunk$i.ts"))
            monitor.addDuration(chunk, 4000)
            SystemClock.sleep(1000)
            monitor.onBytesTransferred(source, chunk, true, bytes)
            monitor.onTransferEnd(source, chunk, true)
        }
        SystemClock.sleep(10_000) // within the 60 s history, past the 5 s retention minimum

        val video = Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264)
        val group = TrackGroup(video.setPeakBitrate(8000).build(), video.setPeakBitrate(1000).build())
        val selection = BamAdaptiveTrackSelection.BamFactory(PlayerEvents(), monitor, 1000, 5000, 60_000, 1f, 2000)
            .createAdaptiveTrackSelection(group, intArrayOf(0, 1), C.TRACK_TYPE_VIDEO, noEstimate, ImmutableList.of())
        val now = SystemClock.elapsedRealtime()
        selection.updateSelectedTrack(now, 0, C.TIME_UNSET, emptyList(), arrayOf<MediaChunkIterator>())
        assertEquals(1, selection.selectedIndex) // no bandwidth estimate yet: the lower track
        selection.updateSelectedTrack(now, 0, C.TIME_UNSET, emptyList(), arrayOf<MediaChunkIterator>())
        assertEquals(0, selection.selectedIndex)
    }
}
