/*
 * Carries an embedded paywall's title and ctaButtonTitle strings from JSON, writing the keys in
 * that order and leaving out nulls, and can be passed through an Android Parcel.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "title",
        "ctaButtonTitle"
})
public class EmbeddedPaywall implements Parcelable {

    // Both strings default to empty, so a JSON object missing either key still yields non-null
    // values.
    @JsonProperty("title")
    private String title = "";
    @JsonProperty("ctaButtonTitle")
    private String ctaButtonTitle = "";

    public EmbeddedPaywall() { }

    // Reads title and then ctaButtonTitle, the order writeToParcel uses; changing only one side
    // would swap the two values.
    protected EmbeddedPaywall(Parcel in) {
        title = in.readString();
        ctaButtonTitle = in.readString();
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("ctaButtonTitle")
    public String getCtaButtonTitle() {
        return ctaButtonTitle;
    }

    @JsonProperty("ctaButtonTitle")
    public void setCtaButtonTitle(String ctaButtonTitle) {
        this.ctaButtonTitle = ctaButtonTitle;
    }

    public static final Creator<EmbeddedPaywall> CREATOR = new Creator<EmbeddedPaywall>() {
        @Override
        public EmbeddedPaywall createFromParcel(Parcel in) {
            return new EmbeddedPaywall(in);
        }

        @Override
        public EmbeddedPaywall[] newArray(int size) {
            return new EmbeddedPaywall[size];
        }
    };

    // Returns 0 because no file descriptors are among the written contents.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(ctaButtonTitle);
    }
}
