// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile.UserProfile extension), not served: registers with MobileCore.
package com.adobe.marketing.mobile;

public final class UserProfile {
    private UserProfile() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerExtension("UserProfile");
    }
}
