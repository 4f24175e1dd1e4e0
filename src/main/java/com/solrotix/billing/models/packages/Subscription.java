/*
 * Describes one subscription offer for display: logo, name, description, button styles, colors,
 * and the texts shown for subscribing, subscribed and expired states, plus an optional Bundled
 * part. Like the paywall model, Jackson builds it through the no-arg constructor and annotated
 * setters. It is parceled field by field, with writeToParcel and the Parcel constructor sharing
 * one fixed order that starts with bundled. Every field except bundled has a non-null default, so
 * JSON without those keys still yields empty strings and an empty color list.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * bundled is not in this order list, so Jackson writes it after the nine listed keys. NON_NULL
 * omits it entirely while it is null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "logoUrl",
        "buttonStyle",
        "name",
        "description",
        "subscribeText",
        "subscribedText",
        "backgroundColors",
        "subscriptionExpiredText",
        "buttonTextStyle"
})
public class Subscription implements Parcelable {

    @JsonProperty("logoUrl")
    private String logoUrl = "";
    @JsonProperty("buttonStyle")
    private String buttonStyle = "";
    @JsonProperty("name")
    private String name = "";
    @JsonProperty("description")
    private String description = "";
    @JsonProperty("subscribeText")
    private String subscribeText = "";
    @JsonProperty("subscribedText")
    private String subscribedText = "";
    // The getter returns this list itself, so caller edits change the subscription's own colors.
    @JsonProperty("backgroundColors")
    private List<String> backgroundColors = new ArrayList<>();
    @JsonProperty("subscriptionExpiredText")
    private String subscriptionExpiredText = "";
    @JsonProperty("buttonTextStyle")
    private String buttonTextStyle = "";
    // Unlike the other fields, bundled has no default and stays null unless the JSON has a bundled
    // key or a parcel carried a non-null value.
    @JsonProperty("bundled")
    private Bundled bundled;

    @JsonProperty("bundled")
    public Bundled getBundled() {
        return bundled;
    }

    @JsonProperty("bundled")
    public void setBundled(Bundled bundled) {
        this.bundled = bundled;
    }

    @JsonProperty("logoUrl")
    public String getLogoUrl() {
        return logoUrl;
    }

    @JsonProperty("logoUrl")
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @JsonProperty("buttonStyle")
    public String getButtonStyle() {
        return buttonStyle;
    }

    @JsonProperty("buttonStyle")
    public void setButtonStyle(String buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("subscribeText")
    public String getSubscribeText() {
        return subscribeText;
    }

    @JsonProperty("subscribeText")
    public void setSubscribeText(String subscribeText) {
        this.subscribeText = subscribeText;
    }

    @JsonProperty("subscribedText")
    public String getSubscribedText() {
        return subscribedText;
    }

    @JsonProperty("subscribedText")
    public void setSubscribedText(String subscribedText) {
        this.subscribedText = subscribedText;
    }

    @JsonProperty("backgroundColors")
    public List<String> getBackgroundColors() {
        return backgroundColors;
    }

    @JsonProperty("backgroundColors")
    public void setBackgroundColors(List<String> backgroundColors) {
        this.backgroundColors = backgroundColors;
    }

    @JsonProperty("subscriptionExpiredText")
    public String getSubscriptionExpiredText() {
        return subscriptionExpiredText;
    }

    @JsonProperty("subscriptionExpiredText")
    public void setSubscriptionExpiredText(String subscriptionExpiredText) {
        this.subscriptionExpiredText = subscriptionExpiredText;
    }

    @JsonProperty("buttonTextStyle")
    public String getButtonTextStyle() {
        return buttonTextStyle;
    }

    @JsonProperty("buttonTextStyle")
    public void setButtonTextStyle(String buttonTextStyle) {
        this.buttonTextStyle = buttonTextStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // bundled is written first even though it comes last in the JSON layout. The Parcel
        // constructor reads it first too, and both sides must change together.
        dest.writeValue(this.bundled);
        dest.writeString(this.logoUrl);
        dest.writeString(this.buttonStyle);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.subscribeText);
        dest.writeString(this.subscribedText);
        dest.writeList(this.backgroundColors);
        dest.writeString(this.subscriptionExpiredText);
        dest.writeString(this.buttonTextStyle);
    }

    public Subscription() {
    }

    // Mirrors writeToParcel read for read. A null bundled round-trips as null because writeValue
    // records a null marker and readValue returns null for it.
    protected Subscription(Parcel in) {
        this.bundled = (Bundled) in.readValue(Bundled.class.getClassLoader());
        this.logoUrl = in.readString();
        this.buttonStyle = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.subscribeText = in.readString();
        this.subscribedText = in.readString();
        // The color list is replaced by a fresh ArrayList before readList, since readList adds to
        // the list it is given instead of clearing it.
        this.backgroundColors = new ArrayList<String>();
        in.readList(this.backgroundColors, String.class.getClassLoader());
        this.subscriptionExpiredText = in.readString();
        this.buttonTextStyle = in.readString();
    }

    // The framework looks up this exact field name to rebuild Subscription objects and arrays from
    // a Parcel. Each object is created through the protected constructor above.
    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
