/*
 * Collects one video's summary telemetry between reset and build. It records content details from
 * chained setters, flags such as seeked or errored, ad and interruption counts, and play, seek and
 * buffer durations from start/stop timer pairs. reset arms the builder and restarts its clock.
 * build returns null unless the builder is armed; otherwise it flushes the timers, emits the
 * event, clears all recorded values and disarms, so each reset yields at most one event.
 */
package com.evtetec.mediaplayer.telx

import androidx.lifecycle.ViewModel
import com.evtetec.player.data.PlayerOrientation
import java.util.concurrent.TimeUnit

/**
 * An injected clock lambda lets the timer arithmetic be driven deterministically.
 */
class VideoSummaryEventBuilder (private val currentTimeInMs: () -> Long = { System.currentTimeMillis() }) : ViewModel(){
    // Optional facts stay null in the event unless their setter or mark method ran, so null means
    // not reported rather than false; counters start at 0 instead.
    private var resumed: Boolean? = null
    private var closedCaption: Boolean? = null
    private var contentDurationSeconds: Long? = null
    private var contentId: String? = null
    private var adShown: Boolean? = null
    private var seeked: Boolean? = null
    private var buffered: Boolean? = null
    private var exitMethod: String? = null
    private var gameId: String? = null
    private var errored: Boolean? = null
    private var league: String? = null
    private var live: Boolean? = null
    private var adCount: Int = 0
    private var percentageCompleted: Int? = null
    private var castFlag: Boolean? = null
    private var playerOrientation: PlayerOrientation? = null

    fun setPlayerOrientation(playerOrientation: PlayerOrientation): VideoSummaryEventBuilder { this.playerOrientation = playerOrientation; return this }
    private var mediaType: String? = null
    private var interruptionCount: Int = 0
    private var sport: String? = null
    private var watched: Boolean? = null
    private var playStartTimeMilliseconds: Long = 0
    private var playSeconds: Long = 0
    private var seekStartTimeMilliseconds: Long = 0
    private var seekSeconds: Long = 0
    private var bufferStartTimeMilliseconds: Long = 0
    private var bufferSeconds: Long = 0
    // This is set at construction and again by reset, so the total elapsed seconds are measured
    // from the latest reset.
    private var startTimeMilliseconds = currentTimeInMs()
    private var title: String? = null
    private var autoPlayed: Boolean? = null
    private var videoName: String? = null
    private var extraDetail: String? = null
    private var fullscreen: Boolean? = null
    private var videoTypeDetail: String? = null
    private var sampled: Boolean = false
    private var started = false   //if false, events should get ignored
    // Arms the builder and returns every recorded value to its start: null for optional facts,
    // zero for counters and timers. Nothing from a previous video carries into the next summary.
    fun reset() {
        started = true
        startTimeMilliseconds = currentTimeInMs()
        resumed = null
        closedCaption = null
        contentDurationSeconds = null
        contentId = null
        adShown = null
        seeked = null
        buffered = null
        exitMethod = null
        gameId = null
        errored = null
        league = null 
        live = null
        adCount = 0
        percentageCompleted= null
        castFlag= null
        playerOrientation= null
        mediaType= null
        interruptionCount = 0
        sport= null
        watched= null
        playStartTimeMilliseconds= 0L
        playSeconds = 0L
        seekStartTimeMilliseconds= 0L
        seekSeconds = 0L
        bufferStartTimeMilliseconds= 0L
        bufferSeconds= 0L
        title= null
        autoPlayed= null
        videoName= null
        extraDetail= null
        fullscreen= null
        videoTypeDetail= null
        sampled = false
    }

    fun markResumed(): VideoSummaryEventBuilder { resumed = true; return this }
    fun markClosedCaption(): VideoSummaryEventBuilder { closedCaption = true; return this }
    fun setContentDurationSeconds(contentDurationSeconds: Long): VideoSummaryEventBuilder { this.contentDurationSeconds = contentDurationSeconds; return this }
    fun markAdShown(): VideoSummaryEventBuilder { adShown = true; return this }
    fun markSeeked(): VideoSummaryEventBuilder { seeked = true; return this }
    fun markBuffered(): VideoSummaryEventBuilder { buffered = true; return this }
    fun setExitMethod(exitMethod: String): VideoSummaryEventBuilder { this.exitMethod = exitMethod; return this }
    fun setGameId(gameId: String): VideoSummaryEventBuilder { this.gameId = gameId; return this }
    fun markErrored(): VideoSummaryEventBuilder { errored = true; return this }
    fun setLeague(league: String): VideoSummaryEventBuilder { this.league = league; return this }
    fun setLive(live: Boolean): VideoSummaryEventBuilder { this.live = live; return this }
    fun incrementAdCount(): VideoSummaryEventBuilder { adCount += 1; return this }
    fun setPercentageCompleted(percentageCompleted: Int): VideoSummaryEventBuilder { this.percentageCompleted = percentageCompleted; return this }
    fun incrementInterruptions(): VideoSummaryEventBuilder { interruptionCount += 1; return this }
    fun setSport(sport: String): VideoSummaryEventBuilder { this.sport = sport; return this }
    fun markWatched(): VideoSummaryEventBuilder { watched = true; return this }
    fun markAutoPlayed(): VideoSummaryEventBuilder {autoPlayed = true; return this }


    fun setTitle(title: String): VideoSummaryEventBuilder { this.title = title; return this }
    fun setVideoName(videoName: String): VideoSummaryEventBuilder { this.videoName = videoName; return this }
    fun setVideoTypeDetail(videoTypeDetail: String): VideoSummaryEventBuilder { this.videoTypeDetail = videoTypeDetail; return this }
    fun markSampled(): VideoSummaryEventBuilder { sampled = true; return this }
    // Sets the same sampled flag as markSampled, so the event cannot tell the two calls apart.
    fun markPersonalized(): VideoSummaryEventBuilder = markSampled()

    fun startPlayTimer(): VideoSummaryEventBuilder { playStartTimeMilliseconds = currentTimeInMs(); return this }
    // A zero start means idle, so stopping an idle timer adds nothing, and restarting without a
    // stop discards the interval in progress. The seek and buffer pairs follow the same rules.
    fun stopPlayTimer(): VideoSummaryEventBuilder { playSeconds += elapsedSeconds(playStartTimeMilliseconds); playStartTimeMilliseconds = 0; return this }
    fun startSeekTimer(): VideoSummaryEventBuilder { seekStartTimeMilliseconds = currentTimeInMs(); return this }
    fun stopSeekTimer(): VideoSummaryEventBuilder { seekSeconds += elapsedSeconds(seekStartTimeMilliseconds); seekStartTimeMilliseconds = 0; return this }
    fun startBufferTimer(): VideoSummaryEventBuilder { bufferStartTimeMilliseconds = currentTimeInMs(); return this }
    fun stopBufferTimer(): VideoSummaryEventBuilder { bufferSeconds += elapsedSeconds(bufferStartTimeMilliseconds); bufferStartTimeMilliseconds = 0; return this }

    // Closes all three intervals at the current time, so timers still running at build time are
    // counted.
    fun flushTimers() { stopPlayTimer(); stopSeekTimer(); stopBufferTimer()}
    // Each interval is truncated separately: a start at 5_000 ms with now at 9_999 ms gives 4, so
    // two 1.5-second intervals add 2, not 3.
    fun elapsedSeconds(previousTimeMilliseconds: Long): Long {
        if(previousTimeMilliseconds != 0L) {
            return TimeUnit.MILLISECONDS.toSeconds(currentTimeInMs() - previousTimeMilliseconds)
        }
        return 0
    }

    // Returns null when the builder is not armed, for example on a second build with no reset in
    // between.
    fun build(): VideoSummaryEvent? {
        if (!started) return null
        flushTimers()
        val event = createEvent()
        // reset clears the values but also arms the builder, so the next line forces started back
        // to false; swapping the two lines would leave it armed.
        reset()
        started = false
        return event
    }

    // Does not flush timers or reset, so a direct call omits running intervals and leaves state
    // untouched. The combined flag needs both seek and buffer time: 3 s of seeking with 0 s of
    // buffering gives false, while the separate seek flag is true. The arguments are positional,
    // so their order must match the VideoSummaryEvent constructor.
    fun createEvent(): VideoSummaryEvent {
        return VideoSummaryEvent(
            resumed,
            closedCaption,
            contentDurationSeconds,
            playSeconds > 0,
            adShown,
            seeked,
            buffered,
            exitMethod,
            gameId,
            errored,
            league,
            live,
            (seekSeconds > 0 && bufferSeconds > 0),
            adCount,
            adCount > 0,
            percentageCompleted,
            castFlag,
            playerOrientation,
            mediaType,
            interruptionCount > 0,
            interruptionCount,
            sport,
            watched,
            playSeconds,
            seekSeconds,
            bufferSeconds,
            elapsedSeconds(startTimeMilliseconds),
            title,
            autoPlayed,
            videoName,
            extraDetail,
            fullscreen,
            videoTypeDetail,
            seekSeconds > 0,
            bufferSeconds > 0,
            sampled
        )
    }
}
