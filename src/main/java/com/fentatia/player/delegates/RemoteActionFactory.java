/*
 * Builds a platform RemoteAction by passing the icon, title, content description and pending
 * intent straight to its constructor; each call yields a new instance.
 */
package com.fentatia.player.delegates;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActionFactory {
    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent intent) {
        return new RemoteAction(icon, title, contentDescription, intent);
    }
}
