// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.Identity extension), not served:
// registers with MobileCore, keeps a visitor id made at registration and appends it to URLs.
package com.adobe.marketing.mobile;

import android.net.Uri;

import java.util.UUID;

public final class Identity {
    private static String visitorId;

    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Identity");
        synchronized (Identity.class) {
            if (visitorId == null) {
                visitorId = UUID.randomUUID().toString().replace("-", "");
            }
        }
    }

    public static void appendVisitorInfoForURL(String baseURL, AdobeCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String id;
        synchronized (Identity.class) {
            id = visitorId;
        }
        if (id == null || !MobileCore.isStarted()) {
            if (callback instanceof AdobeCallbackWithError) {
                ((AdobeCallbackWithError<String>) callback).fail(AdobeError.EXTENSION_NOT_INITIALIZED);
            }
            return;
        }
        callback.call(Uri.parse(baseURL).buildUpon().appendQueryParameter("adobe_mc", "MCMID=" + id).build().toString());
    }
}
