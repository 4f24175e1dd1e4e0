/*
 * Common base for receivers on the app-wide LocalBroadcastManager. Each subclass supplies its
 * IntentFilter, and the static helpers register, unregister and post intents through the manager
 * bound to the application singleton.
 */
package com.solrotix.droid.tc.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solrotix.droid.tc.TournamentChallengeApplication;

public abstract class RootBroadcastReceiver extends BroadcastReceiver
{
    public static void addObserver(RootBroadcastReceiver broadcastReceiver)
    {
        // Registration is skipped while the application singleton is null. removeObserver and
        // postBroadcast do not make this check.
        if(TournamentChallengeApplication.getSingleton() != null)
        {
            LocalBroadcastManager.getInstance(TournamentChallengeApplication.getSingleton())
                    .registerReceiver(broadcastReceiver, broadcastReceiver.getIntentFilter());
        }
    }

    public static void removeObserver(RootBroadcastReceiver broadcastReceiver)
    {
        LocalBroadcastManager.getInstance(TournamentChallengeApplication.getSingleton())
                .unregisterReceiver(broadcastReceiver);
    }

    protected static void postBroadcast(Intent intent)
    {
        LocalBroadcastManager.getInstance(TournamentChallengeApplication.getSingleton()).sendBroadcast(intent);
    }

    /**
     * Called at registration time to decide which actions reach the receiver.
     */
    protected abstract IntentFilter getIntentFilter();
}
