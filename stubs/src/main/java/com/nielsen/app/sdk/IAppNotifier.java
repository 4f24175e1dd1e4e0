// Stand-in for the Nielsen App SDK (com.nielsen.app.sdk), not served: event callback.
package com.nielsen.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}
