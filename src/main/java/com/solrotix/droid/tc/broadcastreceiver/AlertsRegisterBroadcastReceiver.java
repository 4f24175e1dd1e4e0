/*
 * When alerts registration completes, enables every alert through AlertsEnablerDisabler on a new
 * thread. When that object signals completion through its callback, it pushes alert preferences
 * through EspnNotificationManager.
 */
package com.solrotix.droid.tc.broadcastreceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solrotix.droid.tc.notifications.AlertsEnablerDisabler;
import com.solrotix.notifications.EspnNotificationManager;

public class AlertsRegisterBroadcastReceiver extends RootBroadcastReceiver
{
    @Override
    protected IntentFilter getIntentFilter()
    {
        return new IntentFilter("com.solrotix.notifications.REGISTRATION_COMPLETE");
    }

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        System.out.println("########Alerts registration complete!!!");

        (new Thread()
        {
            @Override
            public void run()
            {
                (new AlertsEnablerDisabler(new AlertsEnablerDisabler.OnAlertsEnablerComplete()
                {
                    @Override
                    public void onAlertsChangeComplete()
                    {
                        // Runs inside the completion callback given to AlertsEnablerDisabler, on
                        // whatever thread that object calls it from, so the update follows the
                        // enabling step.
                        EspnNotificationManager.updateAlertPreferencess(context, null);
                    }
                })).enableAllAlerts();
            }
        }).start();
    }
}
