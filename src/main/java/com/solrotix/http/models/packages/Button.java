/*
 * Models one purchase button as ten strings: SKU values, title, image names, colours and an
 * analytics name. Jackson maps it to and from JSON through the annotated accessors, and Android
 * Parcels carry it between components. The JSON side and the Parcel side are separate paths: the
 * annotations steer only Jackson, while writeToParcel and the Parcel constructor must agree on
 * their own field order.
 */
package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * NON_NULL leaves fields holding null out of the JSON that Jackson writes, and the property order
 * fixes the sequence of keys in that output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"sku",
        "alternateSku",
        "title",
        "textColor",
        "buttonImage",
        "buttonHighlightedImage",
        "analyticsName",
        "startColor",
        "centerColor",
        "endColor"})
public class Button implements Parcelable {

    // Each field starts as "", so a JSON object that lacks a key leaves that field empty rather
    // than null. An explicit JSON null still reaches the setter and stores null.
    @JsonProperty("sku")
    private String sku = "";

    @JsonProperty("alternateSku")
    private String alternateSku = "";

    @JsonProperty("title")
    private String title = "";

    @JsonProperty("textColor")
    private String textColor = "";

    @JsonProperty("buttonImage")
    private String buttonImage = "";

    @JsonProperty("buttonHighlightedImage")
    private String buttonHighlightedImage = "";

    @JsonProperty("analyticsName")
    private String analyticsName = "";

    @JsonProperty("startColor")
    private String startColor = "";

    @JsonProperty("centerColor")
    private String centerColor = "";

    @JsonProperty("endColor")
    private String endColor = "";

    public Button() {
    }

    // Reads the ten strings in the exact order writeToParcel writes them. Adding a field means
    // adding it at the same position in both methods.
    protected Button(Parcel in) {
        this.sku = in.readString();
        this.alternateSku = in.readString();
        this.title = in.readString();
        this.textColor = in.readString();
        this.buttonImage = in.readString();
        this.buttonHighlightedImage = in.readString();
        this.analyticsName = in.readString();
        this.startColor = in.readString();
        this.centerColor = in.readString();
        this.endColor = in.readString();
    }

    @JsonProperty("sku")
    public String getSku() {
        return sku;
    }

    // The annotation ties this setter to the "sku" key, so Jackson calls it when reading JSON. The
    // same pattern holds for every other accessor pair below.
    @JsonProperty("sku")
    public void setSku(String sku) {
        this.sku = sku;
    }

    @JsonProperty("alternateSku")
    public String getAlternateSku() {
        return alternateSku;
    }

    @JsonProperty("alternateSku")
    public void setAlternateSku(String alternateSku) {
        this.alternateSku = alternateSku;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("textColor")
    public String getTextColor() {
        return textColor;
    }

    @JsonProperty("textColor")
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @JsonProperty("buttonImage")
    public String getButtonImage() {
        return buttonImage;
    }

    @JsonProperty("buttonImage")
    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    @JsonProperty("buttonHighlightedImage")
    public String getButtonHighlightedImage() {
        return buttonHighlightedImage;
    }

    @JsonProperty("buttonHighlightedImage")
    public void setButtonHighlightedImage(String buttonHighlightedImage) {
        this.buttonHighlightedImage = buttonHighlightedImage;
    }

    @JsonProperty("analyticsName")
    public String getAnalyticsName() {
        return analyticsName;
    }

    @JsonProperty("analyticsName")
    public void setAnalyticsName(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    @JsonProperty("startColor")
    public String getStartColor() {
        return startColor;
    }

    @JsonProperty("startColor")
    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    @JsonProperty("centerColor")
    public String getCenterColor() {
        return centerColor;
    }

    @JsonProperty("centerColor")
    public void setCenterColor(String centerColor) {
        this.centerColor = centerColor;
    }

    @JsonProperty("endColor")
    public String getEndColor() {
        return endColor;
    }

    @JsonProperty("endColor")
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    // writeString accepts null and readString returns it as null, so a field that JSON set to null
    // survives the Parcel round trip.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku);
        dest.writeString(this.alternateSku);
        dest.writeString(this.title);
        dest.writeString(this.textColor);
        dest.writeString(this.buttonImage);
        dest.writeString(this.buttonHighlightedImage);
        dest.writeString(this.analyticsName);
        dest.writeString(this.startColor);
        dest.writeString(this.centerColor);
        dest.writeString(this.endColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Android looks up this public static field by name to rebuild a Button from a Parcel.
    public static final Parcelable.Creator<Button> CREATOR = new Parcelable.Creator<Button>() {
        @Override
        public Button createFromParcel(Parcel source) {
            return new Button(source);
        }

        @Override
        public Button[] newArray(int size) {
            return new Button[size];
        }
    };
}
