/*
 * Holds the settings an alerts service client needs: keys and ids, locale, device details, and
 * named endpoint URLs and request headers. The nested Builder collects these values. It keys
 * endpoints and headers by fixed names, so a repeated setter replaces the earlier entry. build()
 * copies everything into a fresh instance and flattens the maps into arrays. Callers then find
 * entries case-insensitively with getEndpointByName and getHeaderByName. save() writes the whole
 * object as a JSON string through DataStoreUtil, and restore() reads it back, wiping the stored
 * string when it cannot be parsed.
 */
package com.solrotix.notifications.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solrotix.notifications.utilities.DataStoreUtil;
import com.solrotix.notifications.utilities.JsonUtil;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 *  Class will contain the initialization
 *  data for the API from the JSON files
 *
 *  Use the Builder pattern to obtain an instance of this class.
 */
@SuppressWarnings({"MismatchedQueryAndUpdateOfCollection", "MismatchedReadAndWriteOfArray"})
public class AlertsApiInitData {

    // Log tag used by restore() when stored data fails to parse.
    static final String TAG = AlertsApiInitData.class.getSimpleName();

    // One named URL. The constants below are the fixed names the Builder stores endpoints under
    // and the strings to pass to getEndpointByName. Entries restored from JSON carry whatever
    // names were saved.
    @SuppressWarnings({"NullableProblems", "CanBeFinal", "unused"})
    public static class AlertsEndpoint {
        public static final String GET_OPTIONS = "getOptions";
        public static final String GET_PREFERENCES = "getPrefs";
        public static final String ENABLE_PREFERENCE = "enablePreference";
        public static final String DISABLE_PREFERENCE = "disablePreference";
        public static final String GET_ANONYMOUS_PREFERENCES = "getAnonymousPrefs";
        public static final String ENABLE = "enableAlerts";
        public static final String DISABLE = "disableAlerts";
        public static final String REGISTER_TOKEN = "registerToken";
        public static final String ALERT_CONTENT = "alertContent";
        public static final String CONVERT_LANGUAGE = "convertLanguage";
        public static final String MERGE_PROFILES = "mergeProfiles";
        public static final String UPDATE_PROFILE = "updateProfile";

        // Set directly by the Builder, since the outer class can reach these private fields, or
        // filled in by JSON deserialization; no setters exist.
        private String name;
        private String url;

        // Never returns null, so the name comparison in getEndpointByName cannot fail on an entry
        // that has no name.
        public String getName() {
            return name == null ? "" : name;
        }

        // Returns "" rather than null when unset, so callers get an empty URL instead of a null
        // one.
        public String getUrl() {
            return url == null ? "" : url;
        }
    }

    // A named request header value, built and looked up the same way as AlertsEndpoint and keyed
    // by the constants below.
    @SuppressWarnings({"NullableProblems", "CanBeFinal", "unused"})
    public static class AlertsHeader {
        public static final String SWID = "swid";
        public static final String APPID = "appID";
        public static final String FORMAT = "format";
        public static final String MANNING = "manning";
        public static final String GCM_ID = "gcm_id";

        private String name;
        private String value;

        // Null-safe like AlertsEndpoint.getName, so getHeaderByName can compare against any entry.
        public String getName() {
            return name == null ? "" : name;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    // Scalar settings copied in by Builder.build(). Each stays null unless the matching Builder
    // setter was called, and a few can also be changed afterwards through the public setters
    // below.
    private String apiKey;
    private String swid;
    private String oldSwid;
    private String manningId;
    private String appIDIPad;
    private String appIDIPhone;
    private String appId;
    private String apiBaseUrl;
    private String lang;
    private String region;
    private String appSource;
    // Copied by build() and carried through save and restore, but no getter in this class exposes
    // it.
    private String GcmId;
    private String appVersion;
    private String deviceType;
    private String deviceName;

    // Flattened from the Builder's maps by build(). They are null on an instance made with the
    // plain constructor, which the lookup methods check for.
    private AlertsHeader [] headers;
    private AlertsEndpoint [] endpoints;

    public String getSwid() {
        return swid;
    }

    public void setSwid(String swid) {
        this.swid = swid;
    }

    public String getOldSwid() {
        return oldSwid;
    }

    public void setOldSwid(String oldSwid) {
        this.oldSwid = oldSwid;
    }

    public String getManningId() {
        return manningId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiBaseUrl() {
        return apiBaseUrl;
    }

    // The handset id lives in the appIDIPhone field, while getAppIdTablet reads appIDIPad.
    public String getAppIdHandset() {
        return appIDIPhone;
    }

    public String getAppIdTablet() {
        return appIDIPad;
    }

    public String getAppId() {
        return appId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAppVersion(){ return appVersion; }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setAppVersion(String appVersion){ this.appVersion = appVersion; }

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    // Scans the headers in order, ignoring case, and returns the first whose name matches. It
    // returns null when none matches or no headers were set, and a null name throws
    // NullPointerException. For example, "SWID" finds the header the Builder stored as "swid".
    public AlertsHeader getHeaderByName(String name) {
        Objects.requireNonNull(name, "getHeaderByName: name cannot be null");
        if(headers == null) {
            return null;
        }
        for (AlertsHeader header : headers) {
            if (name.equalsIgnoreCase(header.getName())) {
                return header;
            }
        }
        return null;
    }

    // Same lookup for endpoints. For example, getEndpointByName(AlertsEndpoint.REGISTER_TOKEN)
    // returns the entry set by setRegisterTokenUrl, or null if that setter was never called.
    public AlertsEndpoint getEndpointByName(String name) {
        Objects.requireNonNull(name, "getEndpointByName: name cannot be null");
        if(endpoints == null) {
            return null;
        }
        for (AlertsEndpoint endpoint : endpoints) {
            if (name.equalsIgnoreCase(endpoint.getName())) {
                return endpoint;
            }
        }
        return null;
    }

    /**
     * <p>Method will store then object data in the app
     * as a string that can be retrieved later </p>
     * @param context - app context
     */
    public void save(Context context) {
        // Stays null if serialization throws, and the emptiness check below then turns the call
        // into a no-op.
        String data = null;
        try {
            // JSON conversion goes through JsonUtil, and an IOException is swallowed, so a failed
            // save is silent.
            data = JsonUtil.objectToJsonString(this);
        } catch (IOException ignored) {}
        // Only non-empty output is written, so a failed serialization leaves any earlier stored
        // copy in place.
        if (!TextUtils.isEmpty(data)) {
            DataStoreUtil.storeAlertApiInitDataString(context, data);
        }
    }

    /**
     * <p> Restores service initialization data from the shared
     * preferences in the app</p>
     * @param context - app context
     *
     * @return - a restored settings object
     */
    public static AlertsApiInitData restore(Context context) {
        // Counterpart of save(): reads back the same stored string.
        String data = DataStoreUtil.getAlertApiInitDataString(context);
        if (!TextUtils.isEmpty(data)) {
            try {
                // A parse failure falls through to the catch blocks instead of propagating to the
                // caller.
                return (AlertsApiInitData) JsonUtil.jsonStringToObject(data, AlertsApiInitData.class);
            } catch (JsonParseException | JsonMappingException e) {
                Log.w(TAG, "Clearing bad stored alert api init data");
            } catch (IOException e) {
                Log.w(TAG, "Clearing bad stored alert api init data");
            }
            // Reached only after a failed parse. Storing "" makes later restore() calls return
            // null at once instead of failing on the same data again.
            DataStoreUtil.storeAlertApiInitDataString(context, "");
        }
        // Null means nothing usable was stored: either there was no data, or the stored copy was
        // just cleared.
        return null;
    }

    // Gathers values in a scratch instance and two maps until build() is called. The same Builder
    // can be built more than once or reset with clear().
    @SuppressWarnings("unused")
    public static class Builder {
        /**
         * Scratch holder for scalar fields only. Its endpoint and header arrays are never filled,
         * since those live in the maps below.
         */
        private final AlertsApiInitData mData;
        /**
         * Keyed by endpoint name, so calling a URL setter twice keeps only the later URL.
         */
        private final Map<String, AlertsEndpoint> mEndpoints;
        private final Map<String, AlertsHeader> mHeaders;

        private String mergeProfileUrl;
        private String getAnonymousPrefsUrl;


        public Builder() {
            mData = new AlertsApiInitData();
            mEndpoints = new HashMap<>();
            mHeaders = new HashMap<>();
        }

        /**
         * Each URL setter below passes its endpoint name to createAndAddEndpoint. A null URL
         * throws IllegalArgumentException, but an empty string is accepted.
         */
        public Builder setGetOptionsUrl(String getOptionsUrl) {
            createAndAddEndpoint(AlertsEndpoint.GET_OPTIONS, getOptionsUrl);
            return this;
        }

        public Builder setGetPrefsUrl(String getPrefsUrl) {
            createAndAddEndpoint(AlertsEndpoint.GET_PREFERENCES, getPrefsUrl);
            return this;
        }

        public Builder setDisablePrefsUrl(String disablePrefsUrl) {
            createAndAddEndpoint(AlertsEndpoint.DISABLE_PREFERENCE, disablePrefsUrl);
            return this;
        }

        public Builder setEnablePrefsUrl(String enablePrefsUrl) {
            createAndAddEndpoint(AlertsEndpoint.ENABLE_PREFERENCE, enablePrefsUrl);
            return this;
        }

        public Builder setEnableAlertsUrl(String enableAlertsUrl) {
            createAndAddEndpoint(AlertsEndpoint.ENABLE, enableAlertsUrl);
            return this;
        }

        public Builder setDisableAlertsUrl(String disableAlertsUrl) {
            createAndAddEndpoint(AlertsEndpoint.DISABLE, disableAlertsUrl);
            return this;
        }

        public Builder setRegisterTokenUrl(String registerTokenUrl) {
            createAndAddEndpoint(AlertsEndpoint.REGISTER_TOKEN, registerTokenUrl);
            return this;
        }

        public Builder setAlertContentUrl(String alertContentUrl) {
            createAndAddEndpoint(AlertsEndpoint.ALERT_CONTENT, alertContentUrl);
            return this;
        }

        public Builder setConvertLanguageUrl(String convertLanguageUrl){
            createAndAddEndpoint(AlertsEndpoint.CONVERT_LANGUAGE, convertLanguageUrl);
            return this;
        }

        public Builder setUpdateProfileUrl(String updateProfileUrl) {
            createAndAddEndpoint(AlertsEndpoint.UPDATE_PROFILE, updateProfileUrl);
            return this;
        }

        /**
         * The scalar setters write straight into mData and reject null with
         * IllegalArgumentException, except setAlertsAppIdTablet.
         */
        public Builder setAppVersion(String appVersion) {
            if (appVersion == null) {
                throw new IllegalArgumentException("App version cannot be null");
            }
            mData.appVersion = appVersion;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            if (deviceType == null) {
                throw new IllegalArgumentException("Device Type cannot be null");
            }
            mData.deviceType = deviceType;
            return this;
        }

        public Builder setDeviceName(String deviceName) {
            if (deviceName == null) {
                throw new IllegalArgumentException("Device Name cannot be null");
            }
            mData.deviceName = deviceName;
            return this;
        }

        private void checkUrl(String endpointName, String url) {
            if (url == null) {
                throw new IllegalArgumentException(endpointName + " url cannot be null!");
            }
        }

        /**
         * Makes a fresh endpoint object on each call and puts it in the map under its name,
         * replacing any previous entry.
         */
        private void createAndAddEndpoint(String endpointName, String url) {
            checkUrl(endpointName, url);
            AlertsEndpoint endpoint = new AlertsEndpoint();
            endpoint.name = endpointName;
            endpoint.url = url;
            mEndpoints.put(endpointName, endpoint);
        }

        public Builder setAlertsSwidHeader(String header) {
            createAndAddHeader(AlertsHeader.SWID, header);
            return this;
        }

        public Builder setAlertsAppIdHeader(String header) {
            createAndAddHeader(AlertsHeader.APPID, header);
            return this;
        }

        public Builder setAlertsFormatHeader(String header) {
            createAndAddHeader(AlertsHeader.FORMAT, header);
            return this;
        }

        public Builder setAlertsManningHeader(String header) {
            createAndAddHeader(AlertsHeader.MANNING, header);
            return this;
        }

        public Builder setAlertGcmIdHeader(String header) {
            createAndAddHeader(AlertsHeader.GCM_ID, header);
            return this;
        }

        /**
         * Mirrors createAndAddEndpoint for headers: it validates the value, creates the header and
         * replaces any header already stored under that name.
         */
        private void createAndAddHeader(String headerName, String headerValue) {
            checkHeader(headerName, headerValue);
            AlertsHeader header = new AlertsHeader();
            header.name = headerName;
            header.value = headerValue;
            mHeaders.put(headerName, header);
        }

        private void checkHeader(String headerName, String headerValue) {
            if (headerValue == null) {
                throw new IllegalArgumentException(headerName + " header cannot be null!");
            }
        }

        public Builder setSwid(String swid) {
            if (swid == null) {
                throw new IllegalArgumentException("Swid cannot be null!");
            }
            mData.swid = swid;
            return this;
        }

        public Builder setOldSwid(String oldSwid) {
            if (oldSwid == null) {
                throw new IllegalArgumentException("Swid cannot be null!");
            }
            mData.oldSwid = oldSwid;
            return this;
        }

        public Builder setManningId(String mannignId) {
            if (mannignId == null) {
                throw new IllegalArgumentException("ManningId cannot be null!");
            }
            mData.manningId = mannignId;
            return this;
        }

        public Builder setAlertsApiKey(String key) {
            if (key == null) {
                throw new IllegalArgumentException("ApiKey cannot be null!");
            }
            mData.apiKey = key;
            return this;
        }

        /**
         * Unlike the other scalar setters, this one accepts null, so the tablet app id may be left
         * unset or cleared.
         */
        public Builder setAlertsAppIdTablet(String appId) {
            mData.appIDIPad = appId;
            return this;
        }

        public Builder setAlertsAppIdHandset(String appId) {
            if (appId == null) {
                throw new IllegalArgumentException("Handset App Id cannot be null!");
            }
            mData.appIDIPhone = appId;
            return this;
        }

        /**
         * Stored in GcmId. This is separate from setAlertGcmIdHeader, which adds a request header
         * under AlertsHeader.GCM_ID.
         */
        public Builder setGcmId(String appId) {
            if (appId == null) {
                throw new IllegalArgumentException("GCM ID cannot be null!");
            }
            mData.GcmId = appId;
            return this;
        }

        public Builder setAlertsAppId(String appId) {
            if (appId == null) {
                throw new IllegalArgumentException("App Id cannot be null!");
            }
            mData.appId = appId;
            return this;
        }

        public Builder setAlertsApiBaseUrl(String baseUrl) {
            if (baseUrl == null) {
                throw new IllegalArgumentException("Alerts Api Base Url cannot be null!");
            }
            mData.apiBaseUrl = baseUrl;
            return this;
        }

        public Builder setLang(String lang) {
            if(lang == null){
                throw new IllegalArgumentException("Language cannot be null!");
            }
            mData.lang = lang;
            return this;
        }

        public Builder setRegion(String region){
            if(region == null){
                throw new IllegalArgumentException("Region cannot be null!");
            }
            mData.region = region;
            return this;
        }

        public Builder setAlertsAppSource(String appSource) {
            if(appSource == null) {
                throw new IllegalArgumentException("App Source cannot be null!");
            }
            mData.appSource = appSource;
            return this;
        }

        public Builder setMergeProfileUrl(String mergeProfileUrl) {
            createAndAddEndpoint(AlertsEndpoint.MERGE_PROFILES, mergeProfileUrl);
            return this;
        }

        public Builder setGetAnonymousPrefsUrl(String getAnonymousPrefsUrl) {
            createAndAddEndpoint(AlertsEndpoint.GET_ANONYMOUS_PREFERENCES, getAnonymousPrefsUrl);
            return this;
        }

        /**
         * Returns a new instance on every call, so later setter calls on this Builder do not
         * change objects already built.
         */
        public AlertsApiInitData build() {
            AlertsApiInitData data = new AlertsApiInitData();

            // The array order follows HashMap iteration, not the order the setters were called, so
            // lookups must go by name.
            AlertsEndpoint [] endpoints = new AlertsEndpoint[mEndpoints.size()];
            data.endpoints = mEndpoints.values().toArray(endpoints);

            AlertsHeader [] headers = new AlertsHeader[mHeaders.size()];
            data.headers = mHeaders.values().toArray(headers);

            // Copies each scalar field one by one rather than returning mData, which stays owned
            // by the Builder.
            data.apiKey = mData.apiKey;
            data.appIDIPad = mData.appIDIPad;
            data.appIDIPhone = mData.appIDIPhone;
            data.appId = mData.appId;
            data.apiBaseUrl = mData.apiBaseUrl;
            data.swid = mData.swid;
            data.oldSwid = mData.oldSwid;
            data.manningId = mData.manningId;
            data.GcmId = mData.GcmId;
            data.lang = mData.lang;
            data.region = mData.region;
            data.appSource  = mData.appSource;
            data.deviceName = mData.deviceName;
            data.deviceType = mData.deviceType;
            data.appVersion = mData.appVersion;

            return data;
        }

        /**
         * Resets the Builder for reuse. It nulls the scalar fields listed here and empties both
         * maps, so a following build() yields empty endpoint and header arrays.
         */
        public void clear() {
            mData.apiKey = null;
            mData.appIDIPad = null;
            mData.appIDIPhone = null;
            mData.appId = null;
            mData.apiBaseUrl = null;
            mData.swid = null;
            mData.oldSwid = null;
            mData.manningId = null;
            mData.endpoints = null;
            mData.headers = null;
            mData.lang = null;
            mData.region = null;
            mData.appSource  = null;
            mData.appVersion = null;
            mData.deviceType = null;
            mData.deviceName = null;

            // Emptying the maps is what actually drops the endpoints and headers, since build()
            // reads them from here rather than from mData.
            mEndpoints.clear();
            mHeaders.clear();
        }
    }
}
