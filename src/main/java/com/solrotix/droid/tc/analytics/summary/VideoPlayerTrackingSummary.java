/*
 * Names the keys that a video player summary records as flags, timers, counters and pairs, along
 * with the event methods that update them. Because each constant's text is also the key in the
 * summary map, renaming a constant changes the reported key.
 */
package com.solrotix.droid.tc.analytics.summary;

public interface VideoPlayerTrackingSummary extends TrackingSummary
{
	String TAG = "videoplayer_summary";

	String FLAG_LANDSCAPE = "Did View Landscape";
	String FLAG_NEXT_SELECTED = "Next Video Selected";
	String FLAG_PLAYLIST_SWITCH = "Did Switch Playlists";
	String FLAG_PORTRAIT = "Did View Portrait";

	String TIMER_LANDSCAPE = "Time Spent Landscape";
	String TIMER_PORTRAIT = "Time Spent Portrait";
	String TIMER_TIME_SPENT = "Time Spent";

	String VIDEO_AD_COUNT = "Ads Viewed";
	String VIDEO_PLAYER_SKIPPED_COUNT = "Number of Videos Skipped";
	String VIDEO_PLAYER_WATCHED_COUNT = "Number of Videos Watched";
	String VIDEO_SKIP_PERCENTAGE = "Video Skip Percentage";
	String VIDEO_NAVIGATION_METHOD = "Navigation Method";
	String VIDEO_PLAYLIST_START = "Starting Playlist";
	String VIDEO_PLAYLIST_END = "Ending Playlist";
	String VIDEO_EXIT_METHOD = "Exit Method";

	/**
	 * In VideoPlayerTrackingSummaryImpl each distinct non-null identifier is counted only once.
	 */
	void incrementVideoWatchedCount(String mediaIdentifier);

	void calculateVideoSkipPecentage();

	void setLandscapeFlag();

	void setPortraitFlag();

	void startTimeSpentTimer();

	void stopTimeSpentTimer();

	void setExitMethod(String exitMethod);

	void setNavigationMethod(String navigationMethod);
}
