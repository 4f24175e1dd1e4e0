package com.solrotix.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide registry of TrackingSummary objects keyed by tag. The single enum constant gives
 * one shared instance.
 */
public enum SummaryManager
{
    INSTANCE;

    private static final String TAG = "SummaryManager";

    public static SummaryManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Plain HashMap with no locking here, so all access has to come from one thread or be
     * synchronized by callers.
     */
    private final Map<String, TrackingSummary> mSummaries;

    private SummaryManager()
    {
        mSummaries = new HashMap<>();
    }

    /**
     * Adds a {@link TrackingSummary} object for tracking purposes, replacing any summary with the
     * same tag.
     *
     * @see #startManaging(TrackingSummary)
     * @see #startManaging(TrackingSummary, String)
     */
    public void startManagingWithOverwrite(final TrackingSummary summary)
    {
        if (summary != null)
        {
            mSummaries.put(summary.getTag(), summary);
        }
    }

    /**
     * Adds a {@link TrackingSummary} and logs a warning if it's already being managed.
     *
     * @see #startManaging(TrackingSummary, String)
     */
    public void startManaging(final TrackingSummary summary)
    {
        // summary must be non-null, since its tag is read before the overload checks for null.
        startManaging(summary, summary.getTag());
    }

    /**
     * Adds a {@link TrackingSummary} under the supplied tag and logs a warning if it's already being managed.
     */
    public void startManaging(final TrackingSummary summary, String uniqueIdentifier)
    {
        if (summary != null)
        {
            // The first registration wins: an existing entry is kept and the new summary is
            // dropped.
            if (mSummaries.get(uniqueIdentifier) != null)
            {
                Log.w(TAG, "Summary already exists for Tag: " + uniqueIdentifier);
            }
            else
            {
                mSummaries.put(uniqueIdentifier, summary);
            }
        }
    }

    /**
     * Returns the {@link TrackingSummary} and the supplied tag, or if it's not found, returns the given default value while logging an error.
     *
     * @see SummaryManager#nullFailGetSummary(String)
     */
    public TrackingSummary getSummary(final String tag, TrackingSummary defaultSummary)
    {
        final TrackingSummary summary = mSummaries.get(tag);

        if (summary == null)
        {
            Log.e(TAG, "Summary not initialized: " + tag);
            return defaultSummary;
        }

        return summary;
    }

    /**
     * Returns the {@link TrackingSummary} and the supplied tag, or if it's not found, returns <b>null</b>.
     *
     * @return The matching {@link TrackingSummary} or null.
     */
    public TrackingSummary nullFailGetSummary(final String tag)
    {
        return mSummaries.get(tag);
    }

    /**
     * Removes a {@link TrackingSummary} by the summary object. Uses the summary objects tag to
     * lookup its map entry.
     *
     * @see SummaryManager#stopManaging(String)
     */
    public void stopManaging(final TrackingSummary summary)
    {
        if (summary != null && summary.getTag() != null)
        {
            mSummaries.remove(summary.getTag());
        }
        else
        {
            Log.w(TAG, "stopManaging Summary Tag doesn't exist, Unable to stop");
        }
    }

    /**
     * Removes a {@link TrackingSummary} matching the supplied tag.
     *
     * @see SummaryManager#stopManaging(TrackingSummary)
     */
    public void stopManaging(final String tag)
    {
        // An unknown tag is a silent no-op; only a null tag logs.
        if (tag != null)
        {
            mSummaries.remove(tag);
        }
        else
        {
            Log.w(TAG, "Summary doesn't exist for Tag: " + tag + "Unable to stop");
        }
    }

    public List<TrackingSummary> getSummariesWithPartialTag(final String partialTag)
    {
        List<TrackingSummary> summaryList = new ArrayList<>();
        // Prefix match, so an empty partialTag matches every summary. Iteration follows HashMap
        // order, which leaves the list order unspecified. A null partialTag throws from
        // startsWith.
        for (Map.Entry<String, TrackingSummary> entry : mSummaries.entrySet())
        {
            if (entry.getKey().startsWith(partialTag))
            {
                summaryList.add(entry.getValue());
            }
        }
        return summaryList;
    }

    /**
     * Returns first {@link TrackingSummary} found with the matching partial tag.
     *
     * @return null or a matching {@link TrackingSummary}
     */
    public TrackingSummary getSummaryWithPartialTag(final String partialTag)
    {
        // When several tags share the prefix, which one comes back depends on HashMap order.
        for (Map.Entry<String, TrackingSummary> entry : mSummaries.entrySet())
        {
            if (entry.getKey().startsWith(partialTag))
            {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Returns a {@link Collection} view of all {@link TrackingSummary} objects managed by this manager.
     */
    public Collection<TrackingSummary> getAllSummaries()
    {
        // Live view: later adds and removals show through it, and removing from it removes from
        // the manager.
        return mSummaries.values();
    }

}
