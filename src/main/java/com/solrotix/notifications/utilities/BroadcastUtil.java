package com.solrotix.notifications.utilities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends the notification manager's status broadcasts (registration, alerts on/off, options and
 * preferences updated) in-process, to the receivers registered with {@link LocalBroadcastManager}.
 */
public class BroadcastUtil {

    public static void makeBroadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
