package com.solrotix.analytics;

import android.text.TextUtils;
import android.util.Log;

import com.solrotix.analytics.data.AnalyticsCounter;
import com.solrotix.analytics.data.AnalyticsTimer;
import com.solrotix.analytics.data.Counter;
import com.solrotix.analytics.data.Flag;
import com.solrotix.analytics.data.NameValuePair;
import com.solrotix.analytics.data.Timer;

import java.util.HashMap;
import java.util.Map;

/**
 * A Manager object for creating, receiving, and updating {@link AnalyticsTimer},
 * {@link AnalyticsCounter}, {@link Flag}, {@link NameValuePair}s related to a tracking event. See
 * {@link #getSummaryMap()} for the mapping of values.
 */
public abstract class TrackingSummaryImpl implements TrackingSummary
{
    private static final String TAG = "TrackingSummaryImpl";

    private static final String KOCHAVA_APP_SUMMARY = "KochavaAppSummary";

    //Maps for the different types of objects we manage
    private final Map<String, AnalyticsTimer> mTimers = new HashMap<>();
    private final Map<String, AnalyticsCounter> mCounters = new HashMap<>();
    private final Map<String, Flag> mFlags = new HashMap<>();
    private final Map<String, NameValuePair> mPairs = new HashMap<>();
    private final String NOT_APPLICABLE = "Not Applicable";
    private final String YES = "YES";
    private final String NO = "NO";
    private final String mTag;

    /**
     * Only ever set to true in this class; nothing here clears it.
     */
    private boolean mReported;

    protected TrackingSummaryImpl(String tag)
    {
        this.mTag = tag;
    }

    /**
     * The section pair is skipped for an empty tag and for KOCHAVA_APP_SUMMARY. The one-argument
     * constructor never adds it.
     */
    protected TrackingSummaryImpl(String tag, String currentAppSection)
    {
        this.mTag = tag;
        if (!TextUtils.isEmpty(tag) && !tag.equals(KOCHAVA_APP_SUMMARY))
        {
            setCurrentAppSection(currentAppSection);
        }
    }

    /**
     * @return The tracking summary tag key.
     */
    @Override
    public String getTag()
    {
        return this.mTag;
    }

    @Override
    public AnalyticsTimer getTimer(String tag)
    {
        return mTimers.get(tag);
    }

    @Override
    public AnalyticsCounter getCounter(String tag)
    {
        return mCounters.get(tag);
    }

    @Override
    public Flag getFlag(String tag)
    {
        return mFlags.get(tag);
    }

    @Override
    public void createTimer(String... tags)
    {
        // Replaces any timer already under the tag, discarding its recorded time.
        for (String tag : tags)
        {
            AnalyticsTimer timer = new AnalyticsTimer(tag);
            mTimers.put(tag, timer);
        }
    }

    @Override
    public void createTimer(boolean isBucketingDisabled, String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsTimer timer = new AnalyticsTimer(tag);
            timer.setIsBucketingDisabled(isBucketingDisabled);
            mTimers.put(tag, timer);
        }
    }

    @Override
    // TODO - Create / provide buckets
    public void createTimer(long[] minsBuckets, long[] secsBuckets, String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsTimer timer = new AnalyticsTimer(tag);
            mTimers.put(tag, timer);
        }
    }

    /**
     * Starts all timers with the given tag values.
     */
    @Override
    public void startTimer(String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsTimer timer = getTimer(tag);
            // Missing timers are created on start, but stopTimer only logs for a missing tag.
            if (timer == null)
            {
                timer = new AnalyticsTimer(tag);
                mTimers.put(tag, timer);
            }
            timer.start();
        }
    }

    /**
     * Stops the timer with the given tag values.
     */
    @Override
    public void stopTimer(String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsTimer timer = getTimer(tag);
            if (timer != null)
            {
                timer.stop();
            }
            else
            {
                Log.w(TAG, "No timer started for given tag.");
            }
        }
    }

    /**
     * Stops all timers.
     */
    @Override
    public void stopAllTimers()
    {
        for (Timer analyticsTimer : mTimers.values())
        {
            if (analyticsTimer != null)
            {
                analyticsTimer.stop();
            }
        }
    }

    /**
     * Creates an {@link AnalyticsCounter} which can later be increment or decremented.
     */
    @Override
    public void createCounter(String... tags)
    {
        // As with timers, an existing counter under the same tag is replaced and its count lost.
        for (String tag : tags)
        {
            AnalyticsCounter counter = new AnalyticsCounter(tag);
            mCounters.put(tag, counter);
        }
    }

    /**
     * Creates an {@link AnalyticsCounter} which can later be increment or decremented and disable
     * bucketing.
     */
    @Override
    public void createCounter(boolean isBucketingDisabled, String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsCounter counter = new AnalyticsCounter(tag);
            counter.setIsBucketingDisabled(isBucketingDisabled);
            mCounters.put(tag, counter);
        }
    }

    /**
     * Creates an {@link AnalyticsCounter} which can later be increment or decremented and disable
     * bucketing and raw value parameter.
     */
    @Override
    public void createCounter(boolean isBucketingDisabled, boolean isRawParameterDisabled, String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsCounter counter = new AnalyticsCounter(tag);
            counter.setIsBucketingDisabled(isBucketingDisabled);
            counter.setIsRawDisabled(isRawParameterDisabled);
            mCounters.put(tag, counter);
        }
    }

    /**
     * Increments all counters with the given tag values.
     */
    @Override
    public void incrementCounter(String... tags)
    {
        for (String tag : tags)
        {
            AnalyticsCounter counter = getCounter(tag);
            if (counter == null)
            {
                // Increment creates a missing counter, while decrementCounter throws for one.
                // Create or increment a counter before decrementing it.
                counter = new AnalyticsCounter(tag);
                mCounters.put(tag, counter);
            }
            counter.increment();
        }
    }

    /**
     * Decrements all counters with the given tag values.
     */
    @Override
    public void decrementCounter(String... tags)
    {
        for (String tag : tags)
        {
            Counter counter = getCounter(tag);
            if (counter != null)
            {
                counter.decrement();
            }
            else
            {
                // Tags before the missing one in the same call have already been decremented when
                // this throws.
                throw new RuntimeException("No counter started for given tag.");
            }
        }
    }

    /**
     * Sets a counters with the given tag values to a given value.
     */
    @Override
    public void setCounter(String tag, int count)
    {
        AnalyticsCounter counter = getCounter(tag);
        if (counter == null)
        {
            counter = new AnalyticsCounter(tag);
            mCounters.put(tag, counter);
        }
        counter.setCount(count);
    }

    @Override
    public void updateCounter(String tag, int value)
    {
        AnalyticsCounter counter = getCounter(tag);
        if (counter == null)
        {
            counter = new AnalyticsCounter(tag);
            mCounters.put(tag, counter);
        }
        // Adds value as a delta: count 3 with value -1 becomes 2. A missing counter is created
        // first and the value is added to its starting count.
        counter.setCount(counter.getCount() + value);
    }

    /**
     * Creates an {@link Flag} which can later be set and cleared.
     * This flag data will be reported for the duration of this interaction which can be applied to
     * several different reporting calls with the same TrackingSummary.
     */
    @Override
    public void createFlag(String... tags)
    {
        for (String tag : tags)
        {
            Flag flag = new Flag(tag);
            mFlags.put(tag, flag);
        }
    }

    /**
     * Sets all {@link Flag}s with the given tags.
     */
    @Override
    public void setFlag(String... tags)
    {
        for (String tag : tags)
        {
            Flag flag = getFlag(tag);
            // setFlag creates missing flags, but clearFlag throws for them.
            if (flag == null)
            {
                flag = new Flag(tag);
                mFlags.put(tag, flag);
            }
            flag.set();
        }
    }

    /**
     * Creates {@link NameValuePair}s with the given tag keys with an unspecified value.
     */
    @Override
    public void createPair(String... keys)
    {
        for (String key : keys)
        {
            // Because addPair overwrites, calling this on an existing key resets its value to "Not
            // Applicable".
            addPair(new NameValuePair(key, NOT_APPLICABLE));
        }
    }

    /**
     * Sets {@link NameValuePair}s with the given tag keys and a boolean representing the value
     */
    @Override
    public void setPair(String key, boolean value)
    {
        // Uppercase "YES" and "NO", unlike the "Yes" and "No" text used by
        // OmnitureAnalyticsModule.
        String valueString = value ? YES : NO;
        addPair(new NameValuePair(key, valueString));
    }

    /**
     * Removes {@link Flag}s with the given tags.
     */
    @Override
    public void removeFlag(String... tags)
    {
        for (String tag : tags)
        {
            mFlags.remove(tag);
        }
    }

    /**
     * Clears the {@link Flag}s with the given tags if it was previously set.
     */
    @Override
    public void clearFlag(String... tags)
    {
        for (String tag : tags)
        {
            Flag flag = getFlag(tag);
            if (flag != null)
            {
                flag.clear();
            }
            else
            {
                throw new RuntimeException("No flag created for given tag " + tag);
            }
        }
    }

    /**
     * Adds a {@link NameValuePair} to the summary to be reported if applicable.
     * Will override the value if one is found with a matching key.
     */
    @Override
    public void addPair(NameValuePair pair)
    {
        // The stored pair object is kept and only its value changes, so references obtained from
        // getPair see the update. The passed pair is stored only when the key is new.
        NameValuePair foundPair = getPair(pair.getName());
        if (foundPair != null)
        {
            foundPair.setValue(pair.getValue());
        }
        else
        {
            mPairs.put(pair.getName(), pair);
        }
    }

    /**
     * Removes a given {@link NameValuePair} from being reported.
     */
    @Override
    public void removePair(NameValuePair pair)
    {
        // Matches by name only; the pair's value is ignored.
        if (mPairs.containsKey(pair.getName()))
        {
            mPairs.remove(pair.getName());
        }
    }

    /**
     * Gets a {@link NameValuePair} with the given key
     */
    @Override
    public NameValuePair getPair(String key)
    {
        return mPairs.get(key);
    }

    @Override
    public void setReported()
    {
        this.mReported = true;
    }

    @Override
    public boolean isReported()
    {
        return this.mReported;
    }

    //adds the name value pairs to the summary map
    private void addPairs(Map<String, String> summaryMap)
    {
        for (NameValuePair pair : mPairs.values())
        {
            summaryMap.put(pair.getName(), pair.getValue());
        }
    }

    //adds the flag tags and their string values to the summary map
    private void addFlags(Map<String, String> summaryMap)
    {
        for (Flag flag : mFlags.values())
        {
            summaryMap.put(flag.getTag(), flag.toString());
        }
    }

    //adds the counter tags and their counts to the summary map
    private void addCounters(Map<String, String> summaryMap)
    {
        for (AnalyticsCounter counter : mCounters.values())
        {
            summaryMap.put(counter.getTag(), String.valueOf(counter.getCount()));
        }
    }

    //adds the timer tags and their times in seconds to the summary map
    private void addTimers(Map<String, String> summaryMap)
    {
        for (AnalyticsTimer timer : mTimers.values())
        {
            summaryMap.put(timer.getTag(), String.valueOf(timer.getTimeSeconds()));
        }
    }

    /**
     * Set app section which will be used when reporting analytics.
     * <p>
     *
     * @param section app section
     */
    @Override
    public void setCurrentAppSection(String section)
    {
        String appSection;
        // Null or empty falls back to "No Section". The key is fixed, so each call replaces the
        // previous section.
        if (!TextUtils.isEmpty(section))
        {
            appSection = section;
        }
        else
        {
            appSection = "No Section";
        }

        addPair(new NameValuePair("Current Section in App", appSection));
    }

    @Override
    public Map<String, String> getSummaryMap()
    {
        // Order matters: each step overwrites keys from earlier ones. A pair named like a timer,
        // counter or flag wins, and a flag beats a counter with the same tag.
        Map<String, String> dataMap = new HashMap<>();
        addTimers(dataMap);
        addCounters(dataMap);
        addFlags(dataMap);
        addPairs(dataMap);
        return dataMap;
    }

    public NameValuePair getNullSafePair(String key)
    {
        NameValuePair pair = mPairs.get(key);
        if (pair != null)
        {
            return pair;
        }

        // A missing key yields a new pair that is not added to mPairs, so changes to it are not
        // reported.
        return new NameValuePair(key);
    }

}
