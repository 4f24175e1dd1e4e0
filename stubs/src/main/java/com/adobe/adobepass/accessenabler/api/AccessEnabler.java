// Stand-in for Adobe Pass Access Enabler (com.adobe.adobepass.accessenabler.api.AccessEnabler), the TV-provider
// sign-in SDK, not served. A plain sign-in: the providers offered are those added with addProvider; selecting one
// signs in at once (no provider web page); every call answers through the delegate, as the SDK does, and what the
// app asked is recorded so a run can read it back. Nothing is signed in until a provider is selected.
package com.adobe.adobepass.accessenabler.api;

import android.content.Context;

import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccessEnabler {
    public static final int ACCESS_ENABLER_STATUS_ERROR = 0;
    public static final int ACCESS_ENABLER_STATUS_SUCCESS = 1;
    public static final String USER_NOT_AUTHENTICATED_ERROR = "User Not Authenticated Error";
    public static final String USER_NOT_AUTHORIZED_ERROR = "User Not Authorized Error";

    public static final class Factory {
        private static AccessEnabler last;

        public static AccessEnabler getInstance(Context context, String softwareStatementUrl, String softwareStatement,
                                                String redirectUrl) {
            last = new AccessEnabler(softwareStatementUrl, softwareStatement, redirectUrl);
            return last;
        }

        /** The instance the app got last (for a run to add providers and read what was asked). */
        public static AccessEnabler last() { return last; }
    }

    private final String softwareStatementUrl;
    private final String softwareStatement;
    private final String redirectUrl;
    private final List<Mvpd> providers = new ArrayList<>();
    private final Map<String, Object> userMetadata = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private IAccessEnablerDelegate delegate;
    private String requestorId;
    private List<String> urls;
    private Mvpd selected;

    AccessEnabler(String softwareStatementUrl, String softwareStatement, String redirectUrl) {
        this.softwareStatementUrl = softwareStatementUrl;
        this.softwareStatement = softwareStatement;
        this.redirectUrl = redirectUrl;
    }

    public void addProvider(Mvpd mvpd) { providers.add(mvpd); }

    public void putUserMetadata(String name, Object value) { userMetadata.put(name, value); }

    public List<String> calls() { return calls; }

    public String requestorId() { return requestorId; }

    public List<String> urls() { return urls; }

    public String softwareStatementUrl() { return softwareStatementUrl; }

    public void setDelegate(IAccessEnablerDelegate delegate) { this.delegate = delegate; }

    public void setRequestor(String requestorId, ArrayList<String> urls) {
        calls.add("setRequestor " + requestorId);
        this.requestorId = requestorId;
        this.urls = urls;
        delegate.setRequestorComplete(requestorId != null ? ACCESS_ENABLER_STATUS_SUCCESS : ACCESS_ENABLER_STATUS_ERROR);
    }

    public void checkAuthentication() {
        calls.add("checkAuthentication");
        reportAuthentication();
    }

    public void getAuthenticationToken() {
        calls.add("getAuthenticationToken");
        reportAuthentication();
    }

    /** Signed in: reports success; else offers the providers (displayProviderDialog). */
    public void getAuthentication() {
        calls.add("getAuthentication");
        if (selected != null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
        } else {
            delegate.displayProviderDialog(new ArrayList<>(providers));
        }
    }

    /** A provider id signs in with that provider; null cancels the flow. */
    public void setSelectedProvider(String mvpdId) {
        calls.add("setSelectedProvider " + mvpdId);
        if (mvpdId == null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
            return;
        }
        Mvpd mvpd = find(mvpdId);
        if (mvpd == null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, "Unknown provider " + mvpdId);
            return;
        }
        selected = mvpd;
        delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
    }

    public void getSelectedProvider() {
        calls.add("getSelectedProvider");
        delegate.selectedProvider(selected);
    }

    public void checkAuthorization(String resourceId) {
        calls.add("checkAuthorization " + resourceId);
        if (selected != null) {
            delegate.setToken(selected.getId() + ":" + resourceId, resourceId);
        } else {
            delegate.tokenRequestFailed(resourceId, USER_NOT_AUTHENTICATED_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    public void checkPreauthorizedResources(ArrayList<String> resources) {
        calls.add("checkPreauthorizedResources " + resources);
        delegate.preauthorizedResources(selected != null ? new ArrayList<>(resources) : new ArrayList<String>());
    }

    /** Key 3 answers the named user metadata put with putUserMetadata (null when none); the TTLs have no value. */
    public void getMetadata(MetadataKey key) {
        calls.add("getMetadata " + key.getKey() + " " + key.getArgumentsAsString());
        Object value = key.getKey() == 3 && selected != null ? userMetadata.get(key.getArgument("user_metadata_name")) : null;
        delegate.setMetadataStatus(key, new MetadataStatus(null, value));
    }

    public void logout() {
        calls.add("logout");
        selected = null;
        delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, null);
    }

    private void reportAuthentication() {
        if (selected != null) {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_SUCCESS, null);
        } else {
            delegate.setAuthenticationStatus(ACCESS_ENABLER_STATUS_ERROR, USER_NOT_AUTHENTICATED_ERROR);
        }
    }

    private Mvpd find(String id) {
        for (Mvpd mvpd : providers) {
            if (mvpd.getId().equals(id)) return mvpd;
        }
        return null;
    }
}
