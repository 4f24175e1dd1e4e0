// Stand-in for the BlueKai SDK's com.bluekai.sdk.listeners.DataPostedListener (not served): told whether a data post went through.
package com.bluekai.sdk.listeners;

public interface DataPostedListener {
    void onDataPosted(boolean success, String message);
}
