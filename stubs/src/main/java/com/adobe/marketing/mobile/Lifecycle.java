// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.Lifecycle extension), not served: registers with MobileCore.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Lifecycle");
    }
}
