/*
 * Holds two strings, a title and a call-to-action button title, and maps them to JSON through
 * Jackson. It also moves them across Android components through a Parcel, writing and reading them
 * in one shared order.
 */
package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Jackson omits null fields when writing JSON and emits "title" before "ctaButtonTitle".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"title", "ctaButtonTitle"})
public class EmbeddedPaywall implements Parcelable {

    @JsonProperty("title")
    private String title = "";
    @JsonProperty("ctaButtonTitle")
    private String ctaButtonTitle = "";

    public EmbeddedPaywall() {
    }

    // Reads title first and then ctaButtonTitle, matching writeToParcel. Reversing either side
    // swaps the two values.
    protected EmbeddedPaywall(Parcel in) {
        this.title = in.readString();
        this.ctaButtonTitle = in.readString();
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

    // Null strings are written as null and read back as null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.ctaButtonTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EmbeddedPaywall> CREATOR = new Parcelable.Creator<EmbeddedPaywall>() {
        @Override
        public EmbeddedPaywall createFromParcel(Parcel source) {
            return new EmbeddedPaywall(source);
        }

        @Override
        public EmbeddedPaywall[] newArray(int size) {
            return new EmbeddedPaywall[size];
        }
    };
}
