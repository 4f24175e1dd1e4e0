// Stand-in for Adobe Pass Access Enabler (com.adobe.adobepass.accessenabler), not served: a status/warning report.
package com.adobe.adobepass.accessenabler.api.callback.model;

public class AdvancedStatus {
    private final String id;
    private final String message;

    public AdvancedStatus(String id, String message) {
        this.id = id;
        this.message = message;
    }

    public String getId() { return id; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "AdvancedStatus{" + id + ": " + message + "}"; }
}
