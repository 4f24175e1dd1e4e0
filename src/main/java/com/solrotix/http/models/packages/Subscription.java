/*
 * Holds the display text, style strings and background colors for one subscription option. Jackson
 * fills it from JSON through the annotated fields and accessors, and it passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the nine fields in
 * one fixed sequence that both must keep in step. Each field starts non-null, so absent JSON keys
 * leave empty strings or an empty list.
 */
package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Null fields are left out of JSON output, and the listed order fixes the sequence of the
 * remaining fields.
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

    // The Parcel constructor appends into this initial list, so the list must exist before the
    // constructor body runs, which the field initializer ensures.
    @JsonProperty("backgroundColors")
    private List<String> backgroundColors = new ArrayList<>();

    @JsonProperty("subscriptionExpiredText")
    private String subscriptionExpiredText = "";

    @JsonProperty("buttonTextStyle")
    private String buttonTextStyle = "";

    // Jackson uses this no-argument constructor before it sets properties.
    public Subscription() {
    }

    @JsonProperty("logoUrl")
    public String getLogoUrl() { return logoUrl; }

    @JsonProperty("logoUrl")
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }

    @JsonProperty("buttonStyle")
    public String getButtonStyle() { return buttonStyle; }

    @JsonProperty("buttonStyle")
    public void setButtonStyle(String buttonStyle) { this.buttonStyle = buttonStyle; }

    @JsonProperty("name")
    public String getName() { return name; }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() { return description; }

    @JsonProperty("description")
    public void setDescription(String description) { this.description = description; }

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

    // Returns the stored list itself, not a copy, so changes the caller makes affect this object.
    @JsonProperty("backgroundColors")
    public List<String> getBackgroundColors() { return backgroundColors; }

    @JsonProperty("backgroundColors")
    public void setBackgroundColors(List<String> backgroundColors) {
        this.backgroundColors = backgroundColors;
    }

    @JsonProperty("subscriptionExpiredText")
    public String getSubscriptionExpiredText() { return subscriptionExpiredText; }

    @JsonProperty("subscriptionExpiredText")
    public void setSubscriptionExpiredText(String subscriptionExpiredText) {
        this.subscriptionExpiredText = subscriptionExpiredText;
    }

    @JsonProperty("buttonTextStyle")
    public String getButtonTextStyle() { return buttonTextStyle; }

    @JsonProperty("buttonTextStyle")
    public void setButtonTextStyle(String buttonTextStyle) {
        this.buttonTextStyle = buttonTextStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Writes the fields in the sequence the Parcel constructor reads them, and writeString accepts
    // null strings.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logoUrl);
        dest.writeString(buttonStyle);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(subscribeText);
        dest.writeString(subscribedText);
        // writeList records the size and then each color string.
        dest.writeList(backgroundColors);
        dest.writeString(subscriptionExpiredText);
        dest.writeString(buttonTextStyle);
    }

    // Reads values back in the exact sequence writeToParcel wrote them, because a mismatch would
    // shift every later field.
    protected Subscription(Parcel in) {
        logoUrl = in.readString();
        buttonStyle = in.readString();
        name = in.readString();
        description = in.readString();
        subscribeText = in.readString();
        subscribedText = in.readString();
        // Fills the empty list that the field initializer created.
        in.readList(backgroundColors, String.class.getClassLoader());
        subscriptionExpiredText = in.readString();
        buttonTextStyle = in.readString();
    }

    // Android's Parcelable mechanism requires this static creator. It delegates to the protected
    // constructor and builds empty arrays when a Parcel reads arrays of Subscription.
    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
