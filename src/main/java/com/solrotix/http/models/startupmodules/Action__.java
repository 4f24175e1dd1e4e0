/*
 * Holds a url, a type and a full URL as mutable strings, with the same three-field layout as
 * Action_ but as its own Parcelable type with its own CREATOR. Each field starts as an empty
 * string and has a getter, a void setter and a with-method that returns this for chaining.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Action__ implements Parcelable {

    /**
     * Defaults apply only to the no-argument constructor path; the Parcel constructor overwrites
     * all three fields with whatever was written, null included.
     */
    private String url = "";
    private String type = "";
    private String fullURL = "";

    public final static Creator<Action__> CREATOR = new Creator<Action__>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Action__ createFromParcel(Parcel in) {
            return new Action__(in);
        }

        public Action__[] newArray(int size) {
            return (new Action__[size]);
        }

    }

            ;

    protected Action__(Parcel in) {
        // Reads run url, type, fullURL, the same sequence writeToParcel uses, so each value lands
        // back in its own field.
        this.url = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.fullURL = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Action__() {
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

    public Action__ withUrl(String url) {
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

    public Action__ withType(String type) {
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

    public Action__ withFullURL(String fullURL) {
        this.fullURL = fullURL;
        return this;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three strings in the order the Parcel constructor reads them; the flags
        // argument is ignored and nothing else is written.
        dest.writeValue(url);
        dest.writeValue(type);
        dest.writeValue(fullURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
