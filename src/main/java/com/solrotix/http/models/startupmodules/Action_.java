/*
 * Holds three strings for one action (a url, a type and a full URL) in a mutable Parcelable bean
 * with getters, setters and chaining with-methods. The fields start as empty strings.
 * writeToParcel and the Parcel constructor move them in one fixed order: url, type, fullURL.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Action_ implements Parcelable {

    /**
     * The empty-string defaults mean a new instance never returns null. The setters still accept
     * null, and a null survives a parcel round trip because writeValue and readValue both handle
     * it.
     */
    private String url = "";
    private String type = "";
    private String fullURL = "";

    public final static Creator<Action_> CREATOR = new Creator<Action_>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Action_ createFromParcel(Parcel in) {
            return new Action_(in);
        }

        public Action_[] newArray(int size) {
            return (new Action_[size]);
        }

    }

            ;

    protected Action_(Parcel in) {
        // These reads must follow the write order in writeToParcel; swapping two lines would
        // silently exchange those fields' values.
        this.url = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.fullURL = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Action_() {
    }

    /**
     * @return The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public Action_ withUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    public Action_ withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @return The fullURL
     */
    public String getFullURL() {
        return fullURL;
    }

    /**
     * @param fullURL The fullURL
     */
    public void setFullURL(String fullURL) {
        this.fullURL = fullURL;
    }

    public Action_ withFullURL(String fullURL) {
        this.fullURL = fullURL;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
        dest.writeValue(type);
        dest.writeValue(fullURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
