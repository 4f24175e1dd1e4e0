/*
 * Declares the controls and read-outs of a video player. It covers starting from a Uri, play,
 * pause, resume and release, and seeking by position, relative difference, percent or date. It
 * also covers live-edge checks, track, language and caption preferences, quality caps, volume and
 * speed. Ad and content positions and buffered positions are reported by separate getters, and
 * manifest, formats, video dimensions and bitrate estimate can be read directly.
 */
package com.fentatia.player;

import android.graphics.Point;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.fentatia.player.ads.SeekInterferer;
import com.fentatia.player.player.PlaybackDeviceInfo;
import com.fentatia.player.tracks.Track;
import com.fentatia.player.tracks.TrackList;
import com.google.android.exoplayer2.Format;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public interface VideoPlayer {
    boolean isLive();

    void setVideoQualityAuto();

    boolean isVideoQualityAuto();

    boolean isPlaying();

    float getActiveAspectRatio();

    void setActiveAspectRatio(float activeAspectRatio);

    /**
     * Annotated non-null, so callers can use the result without a null check.
     */
    @NonNull
    PlayerEvents getPlayerEvents();

    void play(Uri uri);

    /**
     * This overload needs a non-null VideoType; the one above takes only the Uri.
     */
    void play(Uri uri, @NonNull VideoType type);

    boolean isBuffering();

    long getContentPosition();

    long getContentDuration();

    long getAdPosition();

    long getAdDuration();

    /**
     * Takes a difference rather than the absolute position that seek(long, boolean, SeekSource)
     * takes.
     */
    void seekRelative(long diff, SeekSource seekSource);

    String getPreferredAudioLanguage();
    void setPreferredAudioLanguage(String preferredLanguage);
    /**
     * Sets the preferred subtitle language.
     *
     * @param preferredLanguage language code of the preferred subtitles
     */
    void setPreferredSubtitleLanguage(String preferredLanguage);
    String getPreferredSubtitleLanguage();

    String getSelectedAudioLanguage();
    String getSelectedSubtitleLanguage();

    void setPlayerVolume(float volume);
    float getPlayerVolume();

    /**
     * Sets the behavior preference for the noisy audio handler.
     * @param enable Sets whether the handler should pause playback.
     */
    void enableNoisyAudioHandler(boolean enable);

    void setStartTimeOffset(long multiplier);

    long getContentPositionInManifest();

    void play();
    boolean isPaused();
    boolean isDone();
    boolean isPrepared();
    void clear();
    void resume();
    void pause();
    void release();
    void lifecycleStart();
    void lifecycleStop();
    long getBookmarkPosition();
    /**
     * The overload with timeToLive takes the threshold from the caller; the one without leaves it
     * to the implementation.
     */
    boolean isAtLivePosition(long timeToLive);
    boolean isAtLivePosition();
    void restart();
    void restartAtLivePoint();
    @NonNull
    PlaybackDeviceInfo getPlaybackDeviceInfo();
    int getPlaybackRate();
    float getSpeed();
    void setSpeed(float speed);
    boolean isPlayingAd();
    void seek(long position, boolean showScrubbingInFastSeek, SeekSource seekSource);
    void seekToLive();
    /**
     * The preSeek forms take a percent or a DateTime and, unlike the seek overloads, no
     * SeekSource.
     */
    void preSeek(long percent);
    void preSeek(DateTime dateTime);
    /**
     * The String form needs a non-null date string plus the DateTimeFormatter to read it with; the
     * DateTime form below takes the date already as a DateTime.
     */
    void seek(@NonNull String startDate, DateTimeFormatter dateTimeFormat, SeekSource source);
    void seek(DateTime startDate, boolean showScrubbingInFastSeek, SeekSource fromPlayerViewParameters);
    boolean playWhenReady();

    /**
     * Sets whether the player handles the wake lock itself.
     */
    void setHandleWakeLock(boolean handleWakeLock);

    Object getManifest();

    void setRenderingView(View view);

    // determines if this playback will auto-continue to the next item
    boolean shouldAutoplay();

    // determines whether captions should be delivered to the subtitle renderer if present
    void setClosedCaptionsEnabled(boolean shouldEnable);

    // returns whether or not captions are being delivered to the subtitle renderer
    boolean isClosedCaptionsEnabled();

    void setSeekInterferenceCallback(SeekInterferer seekIterferer);

    boolean isPreferredSubtitleSDH();
    boolean isPreferredAudioDescriptive();

    boolean isSelectedSubtitleSDH();
    boolean isSelectedAudioDescriptive();

    Format getSubtitleFormat();
    Format getAudioFormat();
    Format getVideoFormat();

    Point getVideoDimensions();

    TrackList getTrackList();

    /**
     * Needs a non-null Track, for example one from getTrackList.
     */
    boolean isSelected(@NonNull Track track);

    void setPlaybackReturnStrategy(@NonNull ReturnStrategy returnStrategy);

    int getCurrentWindowIndex();

    void shouldContinueBufferingSegments(boolean shouldBuffer);
    /**
     * Both suppression setters take non-null lists of language strings; the signature also allows
     * an empty list.
     */
    void setSuppressedSubtitleLanguages(@NonNull List<String> languages);
    void setSuppressedAudioLanguages(@NonNull List<String> languages);

    void setScheduledEndDate(DateTime scheduledEndDate);

    void shouldPreferSubtitleSDH(boolean shouldPrefer);

    void shouldPreferDescriptiveAudio(boolean shouldPrefer);

    void setMaxVideoSize(int width, int height);
    /**
     * Adds a bits-per-second cap to the width and height cap of the two-argument form.
     */
    void setMaxVideoSize(int width, int height, int bitsPerSecond);

    void restrictPlaybackQualityHD();

    void revertPlaybackQualityRestrictions();
    void setAutoplay(boolean shouldAutoplay);

    void setContentStartDate(DateTime contentStartDate);

    void setPlaybackRate(float rate);

    double getFrameRate();

    void setDeviceVolume(int volume);

    int getDeviceVolume();

    void shouldStartPlaybackBeforeUserInteraction(boolean shouldStart);

    long getLivePosition();

    int getDroppedDecodeBuffers();

    int getVideoBufferCount();

    int getAudioBufferCount();

    /**
     * Content and ad buffered positions are separate getters, matching getContentPosition and
     * getAdPosition.
     */
    long getContentBufferedPosition();

    long getTotalBufferedDuration();

    long getAdBufferedPosition();

    /**
     * Takes the start date as a long, whereas setContentStartDate and setScheduledEndDate take a
     * DateTime.
     */
    void setManifestStartDate(long startDate);

    long getBitrateEstimate();
}
