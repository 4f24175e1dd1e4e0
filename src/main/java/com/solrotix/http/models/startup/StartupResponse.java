/*
 * Holds two URL strings plus ThirdParty and Triggers sub-objects, with plain setters and chainable
 * with-methods that mutate and return the same instance. Fields start as empty strings and new
 * objects, so a default-built instance has no nulls until a setter puts one there. writeToParcel
 * and the Parcel constructor move the four fields in one fixed order, and CREATOR routes
 * unparcelling through that constructor.
 */
package com.solrotix.http.models.startup;

import android.os.Parcel;
import android.os.Parcelable;

public class StartupResponse implements Parcelable {
    private String startupURL = "";

    private String configURL = "";

    private ThirdParty thirdParty = new ThirdParty();

    private Triggers triggers = new Triggers();

    public String getStartupURL() {
        return startupURL;
    }

    public void setStartupURL(String startupURL) {
        this.startupURL = startupURL;
    }

    /**
     * Example: new StartupResponse().withStartupURL(a).withConfigURL(b) sets both fields on one
     * object.
     */
    public StartupResponse withStartupURL(String startupURL) {
        this.startupURL = startupURL;
        return this;
    }

    public String getConfigURL() {
        return configURL;
    }

    public void setConfigURL(String configURL) {
        this.configURL = configURL;
    }

    public StartupResponse withConfigURL(String configURL) {
        this.configURL = configURL;
        return this;
    }

    public ThirdParty getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(ThirdParty thirdParty) {
        this.thirdParty = thirdParty;
    }

    public StartupResponse withThirdParty(ThirdParty thirdParty) {
        this.thirdParty = thirdParty;
        return this;
    }

    public Triggers getTriggers() {
        return triggers;
    }

    public void setTriggers(Triggers triggers) {
        this.triggers = triggers;
    }

    public StartupResponse withTriggers(Triggers triggers) {
        this.triggers = triggers;
        return this;
    }

    public StartupResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected StartupResponse(Parcel in) {
        // Reads in the exact order writeToParcel writes; a null written by writeValue comes back
        // as null, overriding the field defaults.
        startupURL = (String) in.readValue(String.class.getClassLoader());
        configURL = (String) in.readValue(String.class.getClassLoader());
        thirdParty = (ThirdParty) in.readValue(ThirdParty.class.getClassLoader());
        triggers = (Triggers) in.readValue(Triggers.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startupURL);
        dest.writeValue(configURL);
        // A Parcelable value is written as its class name followed by its own writeToParcel
        // output, so the full ThirdParty field list is nested here and must be consumed entirely
        // before triggers is read.
        dest.writeValue(thirdParty);
        dest.writeValue(triggers);
    }

    public static final Parcelable.Creator<StartupResponse> CREATOR = new Parcelable.Creator<StartupResponse>() {
        public StartupResponse createFromParcel(Parcel in) {
            return new StartupResponse(in);
        }

        @Override
        public StartupResponse[] newArray(int size) {
            return new StartupResponse[size];
        }
    };

}
