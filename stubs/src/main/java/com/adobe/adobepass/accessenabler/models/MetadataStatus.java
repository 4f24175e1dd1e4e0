// Stand-in for Adobe Pass Access Enabler (com.adobe.adobepass.accessenabler), not served: the answer to a metadata
// request, a simple (text) result or a user metadata value.
package com.adobe.adobepass.accessenabler.models;

public class MetadataStatus {
    private final String simpleResult;
    private final Object userMetadataResult;

    public MetadataStatus(String simpleResult, Object userMetadataResult) {
        this.simpleResult = simpleResult;
        this.userMetadataResult = userMetadataResult;
    }

    public String getSimpleResult() { return simpleResult; }

    public Object getUserMetadataResult() { return userMetadataResult; }
}
