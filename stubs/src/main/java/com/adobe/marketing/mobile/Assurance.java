// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.Assurance extension), not served: registers with MobileCore.
package com.adobe.marketing.mobile;

public final class Assurance {
    private Assurance() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("Assurance");
    }
}
