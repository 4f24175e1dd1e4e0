// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.Media extension), not served: registers with MobileCore.
package com.adobe.marketing.mobile;

public final class Media {
    private Media() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Media");
    }
}
