/*
 * Holds one process-wide Volley RequestQueue in a static field. init must run before the other two
 * methods, which throw IllegalStateException until it has.
 */
package com.solrotix.utilities.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class EspnRequestManager {

    private static RequestQueue mRequestQueue;

    private EspnRequestManager() {
    }

    /**
     * Only the first call creates the queue, and later calls keep it even when they pass a
     * different Context.
     */
    public static void init(Context context) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context);
        }
    }

    public static RequestQueue getRequestQueue() {
        if (null != mRequestQueue) {
            return mRequestQueue;
        } else {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Cancels the queued requests whose tag is this Context object.
     */
    public static void cancelAllRequests(Context tag) {
        if (null != mRequestQueue) {
            mRequestQueue.cancelAll(tag);
        } else {
            throw new IllegalStateException("Not initialized");
        }
    }
}
