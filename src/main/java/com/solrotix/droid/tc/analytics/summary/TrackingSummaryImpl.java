/*
 * Accumulates named analytics measures for one summary and flattens them into a string map.
 * Timers, counters, flags and name/value pairs each sit in their own map keyed by tag. The create
 * methods register them up front, and start, increment, set and setCounter create a missing tag
 * lazily, while stop, decrement and clear throw a RuntimeException for a tag that was never
 * registered. getSummaryMap writes all four kinds into one new map, so a subclass registers its
 * tags in its constructor and then calls the mutators as events arrive.
 */
package com.solrotix.droid.tc.analytics.summary;

import com.solrotix.droid.tc.analytics.AnalyticsCounter;
import com.solrotix.droid.tc.analytics.AnalyticsTimer;
import com.solrotix.droid.tc.analytics.Counter;
import com.solrotix.droid.tc.analytics.Flag;
import com.solrotix.analytics.data.NameValuePair;
import com.solrotix.analytics.data.Timer;
import com.solrotix.droid.tc.util.Maps;

import java.util.Map;

public abstract class TrackingSummaryImpl implements TrackingSummary
{
	private final String mTag;

	/**
	 * Each map holds at most one entry per tag, so calling a create method again for a tag
	 * replaces the old object and drops whatever it had recorded.
	 */
	private final Map<String, AnalyticsTimer> mTimers;
	private final Map<String, AnalyticsCounter> mCounters;
	private final Map<String, Flag> mFlags;
	private final Map<String, NameValuePair> mPairs;

	public TrackingSummaryImpl(final String tag)
	{
		mTag = tag;

		mTimers = Maps.newMap();
		mCounters = Maps.newMap();
		mFlags = Maps.newMap();
		mPairs = Maps.newMap();
	}

	public String getTag()
	{
		return mTag;
	}

	public AnalyticsTimer getTimer(final String tag)
	{
		return mTimers.get(tag);
	}

	public AnalyticsCounter getCounter(final String tag)
	{
		return mCounters.get(tag);
	}

	public Flag getFlag(final String tag)
	{
		return mFlags.get(tag);
	}

	@Override
	public void createTimer(final String... tags)
	{
		for (String tag : tags)
		{
			AnalyticsTimer timer = new AnalyticsTimer(tag);
			mTimers.put(tag, timer);
		}
	}

	public void startTimer(final String... tags)
	{
		for (String tag : tags)
		{
			AnalyticsTimer timer = getTimer(tag);
			// Lazy creation lets a caller start a timer that no constructor registered.
			if (timer == null)
			{
				timer = new AnalyticsTimer(tag);
				mTimers.put(tag, timer);
			}
			timer.start();
		}
	}

	public void stopTimer(final String... tags)
	{
		for (String tag : tags)
		{
			AnalyticsTimer timer = getTimer(tag);
			// Unlike startTimer, an unknown tag is an error here, and with several tags the ones
			// before the unknown tag have already been stopped when the exception is thrown.
			if (timer == null)
			{
				throw new RuntimeException("No timer started for given tag.");
			}
			timer.stop();
		}
	}

	public void stopAllTimers()
	{
		for (Timer timer : mTimers.values())
		{
			timer.stop();
		}
	}

	public void createCounter(final String... tags)
	{
		for (String tag : tags)
		{
			AnalyticsCounter counter = new AnalyticsCounter(tag);
			mCounters.put(tag, counter);
		}
	}

	public void incrementCounter(final String... tags)
	{
		for (String tag : tags)
		{
			AnalyticsCounter counter = getCounter(tag);
			if (counter == null)
			{
				counter = new AnalyticsCounter(tag);
				mCounters.put(tag, counter);
			}
			counter.increment();
		}
	}

	public void decrementCounter(final String... tags)
	{
		for (String tag : tags)
		{
			Counter counter = getCounter(tag);
			if (counter == null)
			{
				throw new RuntimeException("No counter started for given tag.");
			}
			counter.decrement();
		}
	}

	public void setCounter(final String tag, final int value)
	{
		// Like incrementCounter, this creates the counter if needed, so setting a value never
		// fails on an unregistered tag.
		AnalyticsCounter counter = getCounter(tag);
		if (counter == null)
		{
			counter = new AnalyticsCounter(tag);
			mCounters.put(tag, counter);
		}
		counter.setCount(value);
	}

	public void createFlag(final String... tags)
	{
		for (String tag : tags)
		{
			Flag flag = new Flag(tag);
			mFlags.put(tag, flag);
		}
	}

	public void setFlag(final String... tags)
	{
		for (String tag : tags)
		{
			Flag flag = getFlag(tag);
			if (flag == null)
			{
				flag = new Flag(tag);
				mFlags.put(tag, flag);
			}
			flag.set();
		}
	}

	public void clearFlag(final String... tags)
	{
		for (String tag : tags)
		{
			Flag flag = getFlag(tag);
			if (flag == null)
			{
				throw new RuntimeException("No flag created for given tag " + tag);
			}
			flag.clear();
		}
	}

	@Override
	public void addPair(final NameValuePair nvp)
	{
		// An existing pair is updated in place, so the map keeps the first NameValuePair object
		// stored for a name and does not store later ones; a caller still holding that first
		// object sees each new value.
		NameValuePair pair = getPair(nvp.getName());
		if (pair != null)
		{
			pair.setValue(nvp.getValue());
		}
		else
		{
			mPairs.put(nvp.getName(), nvp);
		}
	}

	@Override
	public NameValuePair getPair(final String name)
	{
		return mPairs.containsKey(name) ? mPairs.get(name) : null;
	}

	private void addPairs(final Map<String, String> x)
	{
		for (NameValuePair pair : mPairs.values())
		{
			x.put(pair.getName(), pair.getValue());
		}
	}

	private void addFlags(final Map<String, String> x)
	{
		for (Flag flag : mFlags.values())
		{
			x.put(flag.getTag(), flag.toString());
		}
	}

	protected void addCounters(final Map<String, String> x)
	{
		for (AnalyticsCounter counter : mCounters.values())
		{
			// Each counter yields two keys; for example, the tag "Ads Viewed" gives "Ads Viewed
			// Raw" and "Ads Viewed Bucketed".
			x.put(counter.getTag() + " Raw", String.valueOf(counter.getCount()));
			x.put(counter.getTag() + " Bucketed", counter.getBucketedCount());
		}
	}

	protected void addTimers(final Map<String, String> x)
	{
		for (AnalyticsTimer timer : mTimers.values())
		{
			x.put(timer.getTag() + " Raw", String.valueOf(timer.getTimeSeconds()));
			// A timer marked this way puts its bucketed time under the bare tag instead of tag
			// plus " Bucketed"; the raw key is written either way.
			if (timer.isForceNoPostPendBucketed())
			{
				x.put(timer.getTag(), AnalyticsTimer.getBucketedTime(timer.getTimeSeconds()));
			}
			else
			{
				x.put(timer.getTag() + " Bucketed", AnalyticsTimer.getBucketedTime(timer.getTimeSeconds()));
			}
		}
	}

	@Override
	public Map<String, String> getSummaryMap()
	{
		// A new map is built on every call, so the result is a snapshot. Sections are written in a
		// fixed order, so if two measures share a key the later section wins, and pairs are
		// written last.
		Map<String, String> map = Maps.newMap();

		addTimers(map);
		addCounters(map);
		addFlags(map);
		addPairs(map);

		return map;
	}
}
