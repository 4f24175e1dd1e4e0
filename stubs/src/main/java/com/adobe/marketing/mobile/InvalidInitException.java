// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), not served: registration failure.
package com.adobe.marketing.mobile;

public class InvalidInitException extends Exception {
    public InvalidInitException(String message) {
        super(message);
    }
}
