/*
 * Holds a bundled item's display strings: a logo URL, a name, a description, and texts for the
 * active and expired states. The object is read from JSON and can be passed through an Android
 * Parcel. The no-arg constructor and every setter are private, so outside code can obtain an
 * instance only through Jackson, which uses private annotated members, or through CREATOR, and can
 * then only read the values through the getters.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Bundled implements Parcelable {

    @JsonProperty("logoUrl")
    private String logoUrl = "";
    @JsonProperty("name")
    private String name = "";
    @JsonProperty("description")
    private String description = "";
    @JsonProperty("manageActiveText")
    private String manageActiveText = "";
    @JsonProperty("manageExpiredText")
    private String manageExpiredText = "";

    /**
     * Kept private so that Jackson's reflective construction and CREATOR are the only ways to get
     * an instance; fields keep their empty-string defaults for any key the JSON lacks.
     */
    private Bundled() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them; a null stored with
     * writeString reads back as null.
     */
    protected Bundled(Parcel in) {
        logoUrl = in.readString();
        name = in.readString();
        description = in.readString();
        manageActiveText = in.readString();
        manageExpiredText = in.readString();
    }

    @JsonProperty("logoUrl")
    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Though private, this setter is still used by Jackson because of its JsonProperty annotation.
     */
    @JsonProperty("logoUrl")
    private void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    private void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    private void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("manageActiveText")
    public String getManageActiveText() {
        return manageActiveText;
    }

    @JsonProperty("manageActiveText")
    private void setManageActiveText(String manageActiveText) {
        this.manageActiveText = manageActiveText;
    }

    @JsonProperty("manageExpiredText")
    public String getManageExpiredText() {
        return manageExpiredText;
    }

    @JsonProperty("manageExpiredText")
    private void setManageExpiredText(String manageExpiredText) {
        this.manageExpiredText = manageExpiredText;
    }

    public static final Creator<Bundled> CREATOR = new Creator<Bundled>() {
        @Override
        public Bundled createFromParcel(Parcel in) {
            return new Bundled(in);
        }

        @Override
        public Bundled[] newArray(int size) {
            return new Bundled[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logoUrl);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(manageActiveText);
        dest.writeString(manageExpiredText);
    }
}
