// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.Analytics extension), not served: registers with MobileCore.
package com.adobe.marketing.mobile;

public final class Analytics {
    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Analytics");
    }
}
