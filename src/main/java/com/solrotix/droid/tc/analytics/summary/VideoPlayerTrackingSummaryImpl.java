/*
 * Tracks a video player session on top of TrackingSummaryImpl. The constructor registers the
 * player's flags, counters and timers and seeds the exit method. Orientation events set a flag and
 * swap which orientation timer runs, and the skip percentage is derived from the watched and
 * skipped counters only when it is requested.
 */
package com.solrotix.droid.tc.analytics.summary;

import android.text.TextUtils;

import com.solrotix.analytics.data.NameValuePair;

import java.util.concurrent.ConcurrentHashMap;

public class VideoPlayerTrackingSummaryImpl extends TrackingSummaryImpl implements VideoPlayerTrackingSummary
{
	private final ConcurrentHashMap<String, Boolean> watchedMediaIdentifiers = new ConcurrentHashMap<String, Boolean>();

	public VideoPlayerTrackingSummaryImpl(final String tag)
	{
		super(tag);

		createFlag(FLAG_LANDSCAPE, FLAG_NEXT_SELECTED, FLAG_PORTRAIT);
		createCounter(VIDEO_AD_COUNT, VIDEO_PLAYER_SKIPPED_COUNT, VIDEO_PLAYER_WATCHED_COUNT);
		createTimer(TIMER_LANDSCAPE, TIMER_PORTRAIT, TIMER_TIME_SPENT);

		// Seeds the "Exit Method" pair with "NA" so the key is in the summary map from the start.
		setExitMethod(null);
	}

	@Override
	public void calculateVideoSkipPecentage()
	{
		int total = getCount(VIDEO_PLAYER_WATCHED_COUNT);
		int skipped = getCount(VIDEO_PLAYER_SKIPPED_COUNT);
		float p = 0f;
		if (total > 0)
		{
			float f = skipped;
			// Example: 3 skipped out of 8 watched gives 3/8*100 = 37.5, which rounds to 38; with
			// nothing watched the pair is "0".
			p = (f / total) * 100;
		}
		
		addPair(new NameValuePair(VIDEO_SKIP_PERCENTAGE, String.valueOf(Math.round(p))));
	}
	
	private int getCount(String tag)
	{
		// Only called with tags the constructor registered, so getCounter returns an existing
		// counter here.
		return getCounter(tag).getCount();
	}
	
	@Override
	public void setLandscapeFlag()
	{
		setFlag(FLAG_LANDSCAPE);
		// The constructor created both orientation timers, so stopTimer finds them and does not
		// throw.
		stopTimer(TIMER_PORTRAIT);
		startTimer(TIMER_LANDSCAPE);
	}
	
	@Override
	public void setPortraitFlag()
	{
		setFlag(FLAG_PORTRAIT);
		startTimer(TIMER_PORTRAIT);
		stopTimer(TIMER_LANDSCAPE);
	}
	
	@Override
	public void startTimeSpentTimer()
	{
		startTimer(TIMER_TIME_SPENT);
	}
	
	@Override
	public void stopTimeSpentTimer()
	{
		stopTimer(TIMER_TIME_SPENT);
	}
	
	@Override
	public void setExitMethod(String exitMethod)
	{
		String s = TextUtils.isEmpty(exitMethod) ? "NA" : exitMethod;
		addPair(new NameValuePair(VIDEO_EXIT_METHOD, s));
	}
	
	@Override
	public void setNavigationMethod(String navigationMethod)
	{
		String s = TextUtils.isEmpty(navigationMethod) ? "NA" : navigationMethod;
		addPair(new NameValuePair(VIDEO_NAVIGATION_METHOD, s));
	}

	@Override
	public void incrementVideoWatchedCount(String mediaIdentifier)
	{
		// putIfAbsent returns null only the first time an identifier is stored, so repeats are not
		// counted again; the null check is needed because ConcurrentHashMap rejects null keys.
		if(mediaIdentifier != null && null == watchedMediaIdentifiers.putIfAbsent(mediaIdentifier, false))
		{
			incrementCounter(VIDEO_PLAYER_WATCHED_COUNT);
		}
	}
}
