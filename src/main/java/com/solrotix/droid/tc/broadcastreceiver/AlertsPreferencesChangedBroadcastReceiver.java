/*
 * Digests alert preferences when the PREFERENCES_CHANGED local broadcast arrives. The work runs in
 * an AsyncTask's background step. It checks whether the stored alert preferences have any
 * recipients, asks AlertsManager to update from them, and then announces PREFS_DIGESTED on the
 * local broadcast bus. A NullPointerException thrown inside the try block is logged and reported
 * rather than propagated, and in that case no completion broadcast is sent.
 */
package com.solrotix.droid.tc.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.notifications.AlertsManager;
import com.solrotix.notifications.EspnNotificationManager;

/**
 * This will respond to externally broadcasted information and digest alerts preferences.
 */
public class AlertsPreferencesChangedBroadcastReceiver extends RootBroadcastReceiver
{
    private static final String TAG = "AlertsPreferencesChangedBroadcastReceiver";

    @Override
    protected IntentFilter getIntentFilter()
    {
        return new IntentFilter("com.solrotix.notifications.PREFERENCES_CHANGED");
    }

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        (new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(final Void... nothing)
            {
                // With no alert recipients nothing is digested and no PREFS_DIGESTED broadcast
                // goes out.
                if(EspnNotificationManager.getAlertPreferences().hasAlertRecipients())
                {
                    try
                    {
                        LogHelper.d(TAG, "Starting digest of alert prefs");
                        // Runs synchronously on the background thread, so the lines after it run
                        // only if it returns without throwing.
                        AlertsManager.getInstance().updateAlertPreferences();
                        LogHelper.d(TAG, "Broadcasting completion of alert prefs digestion");

                        // Local listeners of com.solrotix.tc.PREFS_DIGESTED hear about it only after a
                        // digest has finished.
                        Intent intent = new Intent();
                        intent.setAction("com.solrotix.tc.PREFS_DIGESTED");
                        // Goes through LocalBroadcastManager, so only receivers registered in this
                        // process see it, such as those added through
                        // RootBroadcastReceiver.addObserver.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                    catch(NullPointerException e)
                    {
                        // Only NullPointerException is caught here; any other runtime exception
                        // from the digest leaves doInBackground.
                        LogHelper.w(TAG, "ZZZ onReceive AlertsPreferencesDigester getAlertPreferences failed");
                        CrashlyticsHelper.log(TAG + "ZZZ onReceive AlertsPreferencesDigester getAlertPreferences failed");
                        CrashlyticsHelper.logException(e);
                    }
                }
                // The task has a Void result type, so null is the only value it can return.
                return null;
            }
        }).execute();
    }
}
