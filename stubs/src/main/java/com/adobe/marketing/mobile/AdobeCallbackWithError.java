// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), not served: callback with error.
package com.adobe.marketing.mobile;

public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
