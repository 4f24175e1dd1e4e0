/*
 * Clears DateHelper's cached formatters when the receiver gets the time-zone-changed action.
 */
package com.solrotix.droid.tc.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.DateHelper;

public class TimeZoneChangedBroadcastReceiver extends RootBroadcastReceiver
{
    private static final String TAG = TimeZoneChangedBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent)
    {
        LogHelper.i(TAG, "Resetting time zones.");

        // Nothing is read from the intent; resetting the formatters is the whole response.
        DateHelper.resetFormatters();
    }

    @Override
    public IntentFilter getIntentFilter()
    {
        return new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
    }
}
