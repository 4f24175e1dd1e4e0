/*
 * Declares a tagged summary that holds named pairs, counters, timers and flags and can be read out
 * as one string map; SummaryManager keeps each summary under its tag, and SummaryHelper's report
 * methods hand it to AnalyticsHelper.
 */
package com.solrotix.droid.tc.analytics.summary;

import com.solrotix.droid.tc.analytics.AnalyticsTimer;
import com.solrotix.droid.tc.analytics.Counter;
import com.solrotix.droid.tc.analytics.Flag;
import com.solrotix.analytics.data.NameValuePair;

import java.util.Map;

public interface TrackingSummary{

	/**
	 * SummaryManager uses this as the map key, so startManaging keeps the first summary for a tag
	 * and ignores later ones, and stopManaging removes nothing when it is null.
	 */
	public String getTag();
	
	public NameValuePair getPair(final String name);
	public void addPair(final NameValuePair pair);
	
	public Counter getCounter(final String name);
	public void createCounter(final String ... names);
	public void incrementCounter(final String ... names);
	public void decrementCounter(final String ... names);
	public void setCounter(final String name, int startValue);
	
	public AnalyticsTimer getTimer(final String name);
	public void createTimer(final String ... names);
	public void startTimer(final String ... names);
	public void stopTimer(final String ... names);
	public void stopAllTimers();
	
	public Flag getFlag(final String name);
	public void createFlag(final String ... names);
	public void setFlag(final String ... names);
	public void clearFlag(final String ... names);
	
	public Map<String, String> getSummaryMap();
}
