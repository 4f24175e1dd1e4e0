// Stand-in for Adobe Pass Access Enabler (com.adobe.adobepass.accessenabler), not served: a tracking event's type.
package com.adobe.adobepass.accessenabler.models;

public class Event {
    public static final int EVENT_MVPD_SELECTION = 0;
    public static final int EVENT_AUTHN_DETECTION = 1;
    public static final int EVENT_AUTHZ_DETECTION = 2;

    private final int type;

    public Event(int type) { this.type = type; }

    public int getType() { return type; }
}
