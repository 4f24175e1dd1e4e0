/*
 * Builds a per-video playback summary. The constructor registers every flag, counter and timer and
 * seeds default pairs, so most keys appear in the summary map before any event. Event methods pair
 * a counter or timer update with a flag. The percentage watched comes from dividing a playback
 * position by the length stored in mVideoLengthRaw, so setVideoLengthSeconds must run before the
 * watched timer is stopped for the result to be more than zero.
 */
package com.solrotix.droid.tc.analytics.summary;

import android.text.TextUtils;

import com.solrotix.droid.tc.analytics.AnalyticsTimer;
import com.solrotix.analytics.data.NameValuePair;
import com.solrotix.droid.tc.analytics.util.PercentageBucketHelper;

public class VideoTrackingSummaryImpl extends TrackingSummaryImpl implements VideoTrackingSummary
{
	/**
	 * Set only by setVideoLengthSeconds; a value of zero or below sends calculatePercentageWatched
	 * to its zero branch.
	 */
	private int mVideoLengthRaw;

	public VideoTrackingSummaryImpl(final String tag)
	{
		super(tag);

		createFlag(VideoTrackingSummary.FLAG_PLAYBACK_STARTED, VideoTrackingSummary.FLAG_VIDEO_COMPLETED, VideoTrackingSummary.FLAG_VIDEO_PAUSED, VideoTrackingSummary.FLAG_VIDEO_BUFERED, VideoTrackingSummary.FLAG_VIDEO_SCRUBBED,
				VideoTrackingSummary.FLAG_ORIENTATION_CHANGED, VideoTrackingSummary.FLAG_PLAYBACK_STALLED, VideoTrackingSummary.FLAG_BACKGROUNDED,
				VideoTrackingSummary.FLAG_ORIENTATION_LANDSCAPE, VideoTrackingSummary.FLAG_ORIENTATION_PORTRAIT);

		createCounter(VideoTrackingSummary.COUNTER_BACKGROUND_COUNT, VideoTrackingSummary.COUNTER_SCRUB_COUNT, VideoTrackingSummary.COUNTER_PAUSE_COUNT, VideoTrackingSummary.COUNTER_STALL_COUNT);

		createTimer(VideoTrackingSummary.TIMER_TIME_WATCHED, VideoTrackingSummary.TIMER_BUFFERING, VideoTrackingSummary.TIMER_PORTRAIT, VideoTrackingSummary.TIMER_LANDSCAPE);

		// Default values for the summary pairs
		setVideoIdentifier(null);
		// With 0, only the bucketed length pair is written; the raw length key stays absent until
		// a nonzero length is set.
		setVideoLengthSeconds(0);
		setVideoPlacement(null);
		setPlayLocation(null);
		// A null orientation defaults to "Portrait", so construction already sets the portrait
		// flag and starts the portrait timer.
		setPlayerOrientation(null);
		// An empty screen adds nothing, so the "Screen" key is absent until a non-empty screen is
		// given.
		setScreen(null);
		setPlaylist(null);
		setVideoTypeDetail(null);
		setExitMethod(null);
	}

	@Override
	public void setVideoIdentifier(String identifier)
	{
		String s = TextUtils.isEmpty(identifier) ? "Unknown Video Identifier" : identifier;
		addPair(new NameValuePair(VideoTrackingSummary.NVP_VIDEO_IDENTIFIER, s));
	}

	@Override
	public void setVideoPlacement(String placement)
	{
		String s = TextUtils.isEmpty(placement) ? "NA" : placement;
		addPair(new NameValuePair(VideoTrackingSummary.NVP_VIDEO_PLACEMENT, s));
	}

	@Override
	public void setPlayLocation(String playLocation)
	{
		String s = TextUtils.isEmpty(playLocation) ? "NA" : playLocation;
		addPair(new NameValuePair(VideoTrackingSummary.NVP_PLAY_LOCATION, s));
	}

	@Override
	public String getPlayLocation()
	{
		// The constructor stored a default pair for this name and nothing here removes pairs, so
		// getPair returns non-null.
		return getPair(VideoTrackingSummary.NVP_PLAY_LOCATION).getValue();
	}

	@Override
	public void setVideoTitle(String identifier)
	{
		addPair(new NameValuePair(VideoTrackingSummary.VIDEO_TITLE, identifier));
	}

	@Override
	public void setVideoStartType(String startType)
	{
		if (TextUtils.isEmpty(startType))
		{
			startType = "No content started";
		}
		// Only the first call records a start type, because the constructor seeds no default;
		// later calls are ignored.
		if (getPair(VideoTrackingSummary.VIDEO_START_TYPE) == null)
		{
			addPair(new NameValuePair(VideoTrackingSummary.VIDEO_START_TYPE, startType));
		}
	}

	@Override
	public void setVideoCompletedFlag()
	{
		stopTimer(VideoTrackingSummary.TIMER_TIME_WATCHED);
		// The watched timer's accumulated seconds stand in for the playback position; for example,
		// 45 seconds watched of a 60-second length gives 75 percent.
		calculatePercentageWatched((int) getTimer(VideoTrackingSummary.TIMER_TIME_WATCHED).getTimeSeconds());
		setFlag(VideoTrackingSummary.FLAG_VIDEO_COMPLETED);
	}

	@Override
	public void setOrientationChangedFlag()
	{
		setFlag(VideoTrackingSummary.FLAG_ORIENTATION_CHANGED);
	}

	@Override
	public void incrementVideoPauseCount()
	{
		incrementCounter(VideoTrackingSummary.COUNTER_PAUSE_COUNT);
		setFlag(VideoTrackingSummary.FLAG_VIDEO_PAUSED);
	}

	@Override
	public void incrementVideoScrubCount()
	{
		incrementCounter(VideoTrackingSummary.COUNTER_SCRUB_COUNT);
		setFlag(VideoTrackingSummary.FLAG_VIDEO_SCRUBBED);
	}

	@Override
	public void startTimeWatchedTimer()
	{
		startTimer(VideoTrackingSummary.TIMER_TIME_WATCHED);
		setFlag(VideoTrackingSummary.FLAG_PLAYBACK_STARTED);
	}

	@Override
	public void stopTimeWatchedTimer(int currentPlaybackPosition)
	{
		stopTimer(VideoTrackingSummary.TIMER_TIME_WATCHED);
		calculatePercentageWatched(currentPlaybackPosition);
	}

	private void calculatePercentageWatched(int currentPlaybackPosition)
	{
		if (mVideoLengthRaw > 0)
		{
			// Example: position 45 and length 60 give f = 0.75, which the helper buckets and which
			// becomes a raw value of 75.
			float f = ((float) currentPlaybackPosition) / mVideoLengthRaw;

			String uwValue = PercentageBucketHelper.getQuartersBucketForRawPercentage(f);
			addPair(new NameValuePair(VideoTrackingSummary.NVP_PERCENTAGE_VIEWED_BUCKETED, uwValue));

			int i = Math.round(f * 100);
			// A position past the stored length yields more than 100; for example, 90 of 60 gives
			// 150, which is capped to 100.
			if(i > 100)
			{
				i = 100;
			}
			addPair(new NameValuePair(VideoTrackingSummary.NVP_PERCENTAGE_VIEWED_RAW, String.valueOf(i)));
		}
		else
		{
			// Both percentage keys are still written, as zero, so the summary map always has them
			// after a stop.
			String uwValue = PercentageBucketHelper.getQuartersBucketForRawPercentage(0f);
			addPair(new NameValuePair(VideoTrackingSummary.NVP_PERCENTAGE_VIEWED_BUCKETED, uwValue));
			int i = 0;
			addPair(new NameValuePair(VideoTrackingSummary.NVP_PERCENTAGE_VIEWED_RAW, String.valueOf(i)));
		}
	}

	@Override
	public void incrementBackgroundedCount()
	{
		incrementCounter(VideoTrackingSummary.COUNTER_BACKGROUND_COUNT);
		setFlag(VideoTrackingSummary.FLAG_BACKGROUNDED);
	}

	@Override
	public void setVideoLengthSeconds(int seconds)
	{
		mVideoLengthRaw = seconds;
		String uwValue = AnalyticsTimer.getBucketedTime(seconds);
		addPair(new NameValuePair(VideoTrackingSummary.NVP_VIDEO_LENGTH, uwValue));
		// Guards on the stored value so the constructor's zero default writes no raw key.
		if (mVideoLengthRaw != 0)
		{
			addPair(new NameValuePair(VideoTrackingSummary.NVP_VIDEO_LENGTH_RAW, String.valueOf(mVideoLengthRaw)));
		}
	}

	@Override
	public void startBuffingTimer()
	{
		startTimer(VideoTrackingSummary.TIMER_BUFFERING);
	}

	@Override
	public void stopBufferingTimer()
	{
		stopTimer(VideoTrackingSummary.TIMER_BUFFERING);
		// Buffering counts as having happened only when the timer reports more than zero seconds.
		AnalyticsTimer timer = getTimer(VideoTrackingSummary.TIMER_BUFFERING);
		if (timer != null)
		{
			if (timer.getTimeSeconds() > 0L)
			{
				setFlag(VideoTrackingSummary.FLAG_VIDEO_BUFERED);
			}
		}
	}

	@Override
	public void setCoverageType(String coverageType)
	{
		addPair(new NameValuePair(VideoTrackingSummary.TYPE, coverageType));
	}

	@Override
	public void setPlayerOrientation(String orientation)
	{
		if (TextUtils.isEmpty(orientation))
		{
			orientation = "Portrait";
		}

		// Start timer for proper mode
		if (orientation.equals("Full Screen"))
		{
			setFlag(FLAG_ORIENTATION_LANDSCAPE);
			stopTimer(TIMER_PORTRAIT);
			startTimer(TIMER_LANDSCAPE);
		}
		else if (orientation.equals("Portrait"))
		{
			setFlag(FLAG_ORIENTATION_PORTRAIT);
			startTimer(TIMER_PORTRAIT);
			stopTimer(TIMER_LANDSCAPE);
		}

		// Set orientation changed flag if necessary
		if (this.getFlag(FLAG_ORIENTATION_PORTRAIT).isSet() && this.getFlag(FLAG_ORIENTATION_LANDSCAPE).isSet())
		{
			this.setOrientationChangedFlag();
		}

		addPair(new NameValuePair(VIDEO_ORIENTATION, orientation));
	}

	@Override
	public void setScreen(String screen)
	{
		if (!TextUtils.isEmpty(screen))
		{
			addPair(new NameValuePair(VIDEO_START_SCREEN, screen));
		}
	}

	@Override
	public void setExitMethod(String exitMethod)
	{
		// The default here is "Exit", whereas the player summary defaults its exit method to "NA".
		String s = TextUtils.isEmpty(exitMethod) ? "Exit" : exitMethod;
		addPair(new NameValuePair(VideoTrackingSummary.VIDEO_EXIT_METHOD, s));
	}

	@Override
	public void setPlaylist(String playList)
	{
		String s = TextUtils.isEmpty(playList) ? "NA" : playList;
		addPair(new NameValuePair(VideoTrackingSummary.VIDEO_PLAYLIST, s));
	}

	@Override
	public void setVideoTypeDetail(String videoTypeDetail)
	{
		String s = TextUtils.isEmpty(videoTypeDetail) ? "NA" : videoTypeDetail;
		addPair(new NameValuePair(VideoTrackingSummary.VIDEO_TYPE_DETAIL, s));
	}
}
