/*
 * Names the keys of a per-video playback summary and the event methods that feed it. These cover
 * content identity and placement pairs, duration and percentage-completed pairs, pause, scrub,
 * background and stall counters, and buffering and watched timers. Flags record that each event
 * happened at least once.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface VideoTrackingSummary extends TrackingSummary
{
	public final static String TAG = "video_summary";

	/**
	 * These share their key text with the orientation flags in VideoPlayerTrackingSummary;
	 * VideoTrackingSummaryImpl sets them from setPlayerOrientation.
	 */
	public final static String FLAG_ORIENTATION_LANDSCAPE = "Did View Landscape";
	public final static String FLAG_ORIENTATION_PORTRAIT = "Did View Portrait";

	public final static String VIDEO_EXIT_METHOD = "Exit Method";
	public final static String VIDEO_ORIENTATION = "Player Orientation";
	public final static String VIDEO_START_SCREEN = "Screen";
	public final static String VIDEO_START_TYPE = "Start Type";
	public final static String VIDEO_PLAYLIST = "Playlist";

	public final static String VIDEO_TYPE_DETAIL = "Video Type Detail";
	public final static String TIMER_LANDSCAPE = "Time Spent Landscape";
	public final static String TIMER_PORTRAIT = "Time Spent Portrait";
	
	public final static String NVP_PLAY_LOCATION = "Play Location";

	/**
	 * Both duration keys are written by setVideoLengthSeconds in VideoTrackingSummaryImpl, and the
	 * raw one only for a nonzero length.
	 */
	public final static String NVP_VIDEO_LENGTH = "Content Duration Bucketed";
	public final static String NVP_VIDEO_LENGTH_RAW = "Content Duration Raw ";
	public final static String NVP_VIDEO_PLACEMENT = "Video Placement";
	public final static String NVP_VIDEO_IDENTIFIER = "Video Name";

	/**
	 * Both are written each time the watched timer stops or the content completes; the raw value
	 * is a whole percentage capped at 100.
	 */
	public final static String NVP_PERCENTAGE_VIEWED_BUCKETED = "Percentage Completed Bucketed";
	public final static String NVP_PERCENTAGE_VIEWED_RAW = "Percentage Completed Raw";

	public final static String TYPE = "Type";
	public final static String VIDEO_TITLE = "Title";

	/**
	 * In VideoTrackingSummaryImpl, incrementing the pause, scrub or background counter also sets
	 * its matching flag.
	 */
	public final static String COUNTER_SCRUB_COUNT = "Scrub Count";
	public final static String COUNTER_PAUSE_COUNT = "Pause Count";
	public final static String COUNTER_BACKGROUND_COUNT = "Background Count";
	public final static String COUNTER_STALL_COUNT = "Playback Stall Count";

	/**
	 * The buffering timer also drives FLAG_VIDEO_BUFERED, which is set only once some buffering
	 * time has accumulated.
	 */
	public final static String TIMER_BUFFERING = "Buffer Time";
	public final static String TIMER_TIME_WATCHED = "Duration Watched";

	public final static String FLAG_VIDEO_PAUSED = "Did Pause";
	public final static String FLAG_VIDEO_SCRUBBED = "Did Scrub";
	public final static String FLAG_ORIENTATION_CHANGED = "Did Orientation Change";
	public final static String FLAG_VIDEO_BUFERED = "Did Buffer";
	public final static String FLAG_VIDEO_COMPLETED = "Did Complete Content";
	public final static String FLAG_BACKGROUNDED = "Did Get Backgrounded";
	public final static String FLAG_PLAYBACK_STARTED = "Did Start Playback";
	public final static String FLAG_PLAYBACK_STALLED = "Did Playback Stall";
	
	String getPlayLocation();

	void setPlayLocation(String playLocation);

	void setVideoIdentifier(String identifier);

	void setVideoTitle(String identifier);

	void setVideoStartType(String startType);

	void setVideoCompletedFlag();
	
	void setOrientationChangedFlag();

	void incrementVideoPauseCount();
	
	void incrementVideoScrubCount();

	void startTimeWatchedTimer();

	/**
	 * The position is divided by the length passed to setVideoLengthSeconds, so both must be in
	 * the same unit, seconds.
	 */
	void stopTimeWatchedTimer(int currentPlaybackPosition);

	void incrementBackgroundedCount();

	void setVideoLengthSeconds(int seconds);

	void startBuffingTimer();

	void stopBufferingTimer();

	void setVideoPlacement(String placement);

	void setCoverageType(String coverageType);

	void setPlayerOrientation(String orientation);

	void setScreen(String screen);

	void setExitMethod(String exitMethod);

	void setPlaylist(String playList);

	void setVideoTypeDetail(String videoTypeDetail);
}
