// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), not served: callback type.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
