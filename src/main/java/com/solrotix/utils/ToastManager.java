package com.solrotix.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message cancels the toast still on screen.
 */
public class ToastManager {
    private static ToastManager sInstance;
    private Toast mToast;

    public static synchronized ToastManager getInstance() {
        if (sInstance == null) {
            sInstance = new ToastManager();
        }
        return sInstance;
    }

    private ToastManager() {
    }

    public void showMessage(Context context, CharSequence message, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), message, duration);
        mToast.show();
    }
}
