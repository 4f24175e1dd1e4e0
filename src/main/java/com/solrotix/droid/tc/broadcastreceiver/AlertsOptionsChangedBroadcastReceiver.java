/*
 * Reloads alert options through AlertsManager when the OPTIONS_UPDATED local broadcast arrives,
 * and does the work on a new thread so onReceive returns at once.
 */
package com.solrotix.droid.tc.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solrotix.droid.tc.notifications.AlertsManager;

public class AlertsOptionsChangedBroadcastReceiver extends RootBroadcastReceiver
{
    @Override
    protected IntentFilter getIntentFilter()
    {
        return new IntentFilter("com.solrotix.notifications.OPTIONS_UPDATED");
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        (new Thread(){
            @Override
            public void run()
            {
                // Each broadcast starts its own thread, so every broadcast leads to its own
                // initOptions call.
                AlertsManager.getInstance().initOptions();
            }
        }).start();
    }
}
