// Stand-in for Adobe Pass Access Enabler (com.adobe.adobepass.accessenabler), not served: a TV provider (MVPD).
package com.adobe.adobepass.accessenabler.models;

public class Mvpd {
    private final String id;
    private final String displayName;
    private final String logoUrl;

    public Mvpd(String id, String displayName, String logoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.logoUrl = logoUrl;
    }

    public String getId() { return id; }

    public String getDisplayName() { return displayName; }

    public String getLogoUrl() { return logoUrl; }

    @Override
    public String toString() { return "Mvpd{" + id + "}"; }
}
