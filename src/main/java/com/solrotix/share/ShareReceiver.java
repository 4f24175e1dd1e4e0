/*
 * A broadcast receiver that the system chooser notifies once the user picks a share target. It
 * takes the package name of the chosen component and, if ShareUtils stored both a listener and
 * pending ShareData before starting the chooser, reports them for analytics. The static fields
 * carry that state from the chooser launch to this callback.
 */
package com.solrotix.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ShareReceiver extends BroadcastReceiver {

    public static ShareData mShareData;
    private static ShareTrackListener mShareTrackListener;

    public ShareReceiver() {
    }

    static void setShareTrackListener(ShareTrackListener shareTrackListener) {
        mShareTrackListener = shareTrackListener;
    }

    static void setShareData(ShareData shareData) {
        mShareData = shareData;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_CHOSEN_COMPONENT holds the ComponentName of the picked target. Only its package
        // name is passed on.
        ComponentName targetApp = (ComponentName) intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT);

        String mClickedAppName = targetApp.getPackageName();
        if(mShareTrackListener !=null&&mShareData!=null){
            mShareTrackListener.trackShareAnalytics(mShareData, mClickedAppName);
        }
        // Clears the pending data after every callback, so a later broadcast with no new
        // setShareData call reports nothing. The listener itself is kept.
        mShareData = null;
    }
}
