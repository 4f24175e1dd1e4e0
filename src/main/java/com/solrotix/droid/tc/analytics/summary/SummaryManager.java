package com.solrotix.droid.tc.analytics.summary;

import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.Lists;
import com.solrotix.droid.tc.util.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registry of live summaries keyed by tag, holding at most one summary per tag. A summary counts
 * and reports only while it is held here.
 */
public class SummaryManager {
	private final static String TAG = "SummaryManager";
	private static SummaryManager sInstance;

	// Summaries are stored by their tags
	// In order to add a new Summary Type:
	// Create the new Summary Interface extending TrackingSummary interface and
	// the respective Impl class
	// in SummaryHelper, create a set of "start", "get", and "report" methods
	// for the summary

	private final Map<String, TrackingSummary> mSummaries = Maps.newMap();

	/**
	 * The single instance is created on the first call and reused afterwards.
	 */
	public static SummaryManager getInstance() {

		if (sInstance == null) {

			synchronized (SummaryManager.class) {

				if (sInstance == null) {
					sInstance = new SummaryManager();
				}
			}
		}

		return sInstance;
	}

	private SummaryManager() {

	}

	/**
	 * Adds an TrackingSummary to the SummaryManager and begins managing that
	 * summary., The map of summaries is accessed using a tag as the identifier
	 * 
	 * @param summary
	 */
	public void startManaging(final TrackingSummary summary) {

		// First registration wins: a second summary with the same tag is logged and dropped, not
		// swapped in. A null summary throws NullPointerException here.
		final TrackingSummary existing = mSummaries.get(summary.getTag());
		if (existing != null) {
			LogHelper.w(TAG, "Summary already exists for Tag: " + summary.getTag());
			return;
		}
		mSummaries.put(summary.getTag(), summary);
	}

	/**
	 * Retrieves the TrackingSummary with the given tag if one exists. If one
	 * does not a null will be returned
	 * 
	 * @param tag
	 */
	public TrackingSummary getSummary(final String tag) {

		return mSummaries.get(tag);
	}

	/**
	 * Stops managing the given TrackingSummary, and the summary is
	 * permanently removed
	 * 
	 * @param summary
	 */
	public void stopManaging(final TrackingSummary summary) {
		// Removal goes by tag, not identity, so any summary carrying the same tag removes the
		// managed one.
		if ((summary == null) || (summary.getTag() == null)) {
			LogHelper.w(TAG, "stopManaging Summary Tag doesn't exist, Unable to stop");
			return;
		}
		mSummaries.remove(summary.getTag());
	}

	/**
	 * Stops managing the TrackingSummary with the given tag, and the summary is
	 * permanently removed
	 * 
	 * @param tag
	 */
	public void stopManaging(final String tag) {
		if (tag != null) {
			// A tag with nothing managed under it is a no-op.
			mSummaries.remove(tag);
		} else {
			LogHelper.w(TAG, "Summary doesn't exist for Tag: " + tag + "Unable to stop");
		}
	}

	/**
	 * Returns a list of all currently active TrackingSummaries that has a tag
	 * that start with part tagPart
	 * 
	 * @param tagPart
	 */
	public List<TrackingSummary> getSummariesWithPartialTag(final String tagPart) {

		List<TrackingSummary> summaries = Lists.newList();
		Set<Map.Entry<String, TrackingSummary>> entrySet = mSummaries.entrySet();

		for (Map.Entry<String, TrackingSummary> entry : entrySet) {

			// Prefix match, case-sensitive: "Tc_story_page:" matches "Tc_story_page:42". An empty
			// prefix matches every summary, and a null one throws NullPointerException.
			if (entry.getKey().startsWith(tagPart)) {
				summaries.add(entry.getValue());
			}

		}
		return summaries;
	}

}
