/*
 * Models one purchase button from JSON: the sku it sells and an alternateSku, its title and
 * disclaimer, its colors, its normal and highlighted images, an analyticsName, and header and
 * subheader texts. Jackson fills it through the annotated setters and writes keys in the
 * JsonPropertyOrder sequence, omitting nulls. All thirteen fields are strings that default to
 * empty, so a key missing from the JSON leaves an empty string rather than null. Instances cross
 * components as Parcels through CREATOR and writeToParcel, which must agree on field order.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "sku",
        "alternateSku",
        "title",
        "disclaimer",
        "textColor",
        "buttonImage",
        "buttonHighlightedImage",
        "analyticsName",
        "startColor",
        "centerColor",
        "endColor",
        "headerText",
        "subheaderText"
})
public class Button implements Parcelable {

    // Every field defaults to an empty string, so NON_NULL omits a key only when a setter has
    // stored null.
    @JsonProperty("sku")
    private String sku = "";
    @JsonProperty("alternateSku")
    private String alternateSku = "";
    @JsonProperty("title")
    private String title = "";
    @JsonProperty("disclaimer")
    private String disclaimer = "";
    // The color values are kept as raw strings; nothing in this class parses them or checks their
    // format.
    @JsonProperty("textColor")
    private String textColor = "";
    // Both image values are plain strings, and this class never loads or checks them.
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
    @JsonProperty("headerText")
    private String headerText = "";
    @JsonProperty("subheaderText")
    private String subheaderText = "";

    // Jackson needs this no-arg constructor, and code that builds a Button by hand uses it too.
    public Button() { }

    // Reads the thirteen strings in exactly the sequence writeToParcel writes them; Parcel values
    // carry no names, so a mismatch silently shifts every later field into the wrong slot.
    protected Button(Parcel in) {
        sku = in.readString();
        alternateSku = in.readString();
        title = in.readString();
        disclaimer = in.readString();
        textColor = in.readString();
        buttonImage = in.readString();
        buttonHighlightedImage = in.readString();
        analyticsName = in.readString();
        startColor = in.readString();
        centerColor = in.readString();
        endColor = in.readString();
        headerText = in.readString();
        subheaderText = in.readString();
    }

    @JsonProperty("sku")
    public String getSku() {
        return sku;
    }

    // Stores the value as given, including null or empty, and no check ties it to alternateSku.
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

    @JsonProperty("disclaimer")
    public String getDisclaimer() {
        return disclaimer;
    }

    @JsonProperty("disclaimer")
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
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

    @JsonProperty("headerText")
    public String getHeaderText() {
        return headerText;
    }

    @JsonProperty("headerText")
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @JsonProperty("subheaderText")
    public String getSubheaderText() {
        return subheaderText;
    }

    @JsonProperty("subheaderText")
    public void setSubheaderText(String subheaderText) {
        this.subheaderText = subheaderText;
    }

    // Android looks up this static CREATOR field to rebuild a Button from a Parcel; newArray backs
    // the creation of typed arrays.
    public static final Creator<Button> CREATOR = new Creator<Button>() {
        @Override
        public Button createFromParcel(Parcel in) {
            return new Button(in);
        }

        @Override
        public Button[] newArray(int size) {
            return new Button[size];
        }
    };

    // Returns 0 because no field holds a file descriptor.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(alternateSku);
        dest.writeString(title);
        dest.writeString(disclaimer);
        dest.writeString(textColor);
        dest.writeString(buttonImage);
        dest.writeString(buttonHighlightedImage);
        dest.writeString(analyticsName);
        dest.writeString(startColor);
        dest.writeString(centerColor);
        dest.writeString(endColor);
        dest.writeString(headerText);
        dest.writeString(subheaderText);
    }
}
