/*
 * Holds the content of one paywall screen as strings, string lists and lists of nested Button,
 * Carousel and ArticleCarousel items, and moves that data two ways. Jackson maps JSON properties
 * onto the fields through the annotated fields, getters and setters. The Parcelable methods
 * flatten the same data into an Android Parcel and rebuild it. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle fields in exactly the same sequence, and a
 * new field has to go at the same position in both. Every field starts with a non-null default, so
 * a property missing from the JSON leaves an empty string, an empty list or -1.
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
 * NON_NULL drops a field from serialized JSON only when its value is null; the empty-string and
 * empty-list defaults are not null, so they are still written. The listed order fixes the output
 * sequence, and because order is not in the list, Jackson writes it after all the listed
 * properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "heroImageUrl",
        "backgroundImageUrl",
        "title",
        "subtitle",
        "sponsorImageUrl",
        "ctaButtonTitle",
        "ctaButtonStyle",
        "disclaimer",
        "backgroundColors",
        "legalText1",
        "legalText2",
        "legalText3",
        "legalText4",
        "logoUrl",
        "backgroundVideoUrl",
        "termsOfUse",
        "notPurchaseableText",
        "subscriberAgreementTitle",
        "subscriberAgreementText",
        "termsOfUseText",
        "privacyPolicyText",
        "purchaseSuccessText",
        "ctaButtonTextStyle",
        "buttons",
        "carousel",
        "articleCarousel",
        "startColor",
        "centerColor",
        "endColor"
})
public class Paywall implements Parcelable {
    @JsonProperty("heroImageUrl")
    private String heroImageUrl = "";

    @JsonProperty("backgroundImageUrl")
    private String backgroundImageUrl = "";

    @JsonProperty("title")
    private String title = "";

    @JsonProperty("subtitle")
    private String subtitle = "";

    @JsonProperty("sponsorImageUrl")
    private String sponsorImageUrl = "";

    @JsonProperty("ctaButtonTitle")
    private String ctaButtonTitle = "";

    @JsonProperty("ctaButtonStyle")
    private String ctaButtonStyle = "";

    @JsonProperty("disclaimer")
    private String disclaimer = "";

    // The Parcel constructor fills this same list object, because readList appends into an
    // existing list rather than returning a new one.
    @JsonProperty("backgroundColors")
    private List<String> backgroundColors = new ArrayList<>();

    @JsonProperty("legalText1")
    private String legalText1 = "";

    @JsonProperty("legalText2")
    private String legalText2 = "";

    @JsonProperty("legalText3")
    private String legalText3 = "";

    @JsonProperty("legalText4")
    private String legalText4 = "";

    @JsonProperty("logoUrl")
    private String logoUrl = "";

    @JsonProperty("backgroundVideoUrl")
    private String backgroundVideoUrl = "";

    @JsonProperty("termsOfUse")
    private String termsOfUse = "";

    @JsonProperty("notPurchaseableText")
    private String notPurchaseableText = "";

    @JsonProperty("subscriberAgreementTitle")
    private String subscriberAgreementTitle = "";

    @JsonProperty("subscriberAgreementText")
    private String subscriberAgreementText = "";

    @JsonProperty("termsOfUseText")
    private String termsOfUseText = "";

    @JsonProperty("privacyPolicyText")
    private String privacyPolicyText = "";

    @JsonProperty("purchaseSuccessText")
    private String purchaseSuccessText = "";

    @JsonProperty("ctaButtonTextStyle")
    private String ctaButtonTextStyle = "";

    // Items are written with Parcel.writeList, so each element must be a type that
    // Parcel.writeValue accepts, or writing throws at runtime; reading rebuilds them with Button's
    // class loader.
    @JsonProperty("buttons")
    private List<Button> buttons = new ArrayList<>();

    @JsonProperty("carousel")
    private List<Carousel> carousel = new ArrayList<>();

    @JsonProperty("articleCarousel")
    private List<ArticleCarousel> articleCarousel = new ArrayList<>();

    // This field has a getter but no setter, so Jackson fills it directly through the annotated
    // field, and -1 remains when the JSON has no order key. Because it is an Integer, a JSON null
    // can make it null, which the parcel code carries through writeValue and readValue.
    @JsonProperty("order")
    private Integer order = -1;

    @JsonProperty("startColor")
    private String startColor = "";

    @JsonProperty("centerColor")
    private String centerColor = "";

    @JsonProperty("endColor")
    private String endColor = "";

    // Jackson uses this to create the object before it applies properties, and every field keeps
    // its initializer default until it is set.
    public Paywall() {
    }

    @JsonProperty("heroImageUrl")
    public String getHeroImageUrl() {
        return heroImageUrl;
    }

    @JsonProperty("heroImageUrl")
    public void setHeroImageUrl(String heroImageUrl) {
        this.heroImageUrl = heroImageUrl;
    }

    @JsonProperty("backgroundImageUrl")
    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    @JsonProperty("backgroundImageUrl")
    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @JsonProperty("subtitle")
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    @JsonProperty("sponsorImageUrl")
    public String getSponsorImageUrl() {
        return sponsorImageUrl;
    }

    @JsonProperty("sponsorImageUrl")
    public void setSponsorImageUrl(String sponsorImageUrl) {
        this.sponsorImageUrl = sponsorImageUrl;
    }

    @JsonProperty("ctaButtonTitle")
    public String getCtaButtonTitle() {
        return ctaButtonTitle;
    }

    @JsonProperty("ctaButtonTitle")
    public void setCtaButtonTitle(String ctaButtonTitle) {
        this.ctaButtonTitle = ctaButtonTitle;
    }

    @JsonProperty("ctaButtonStyle")
    public String getCtaButtonStyle() {
        return ctaButtonStyle;
    }

    @JsonProperty("ctaButtonStyle")
    public void setCtaButtonStyle(String ctaButtonStyle) {
        this.ctaButtonStyle = ctaButtonStyle;
    }

    @JsonProperty("disclaimer")
    public String getDisclaimer() {
        return disclaimer;
    }

    @JsonProperty("disclaimer")
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    // Returns the stored list itself, so changes the caller makes show up in this object and in
    // anything it later serializes or parcels.
    @JsonProperty("backgroundColors")
    public List<String> getBackgroundColors() {
        return backgroundColors;
    }

    // Stores the given reference without copying it, and passing null replaces the default list
    // with null.
    @JsonProperty("backgroundColors")
    public void setBackgroundColors(List<String> backgroundColors) {
        this.backgroundColors = backgroundColors;
    }

    @JsonProperty("legalText1")
    public String getLegalText1() {
        return legalText1;
    }

    @JsonProperty("legalText1")
    public void setLegalText1(String legalText1) {
        this.legalText1 = legalText1;
    }

    @JsonProperty("legalText2")
    public String getLegalText2() {
        return legalText2;
    }

    @JsonProperty("legalText2")
    public void setLegalText2(String legalText2) {
        this.legalText2 = legalText2;
    }

    @JsonProperty("legalText3")
    public String getLegalText3() {
        return legalText3;
    }

    @JsonProperty("legalText3")
    public void setLegalText3(String legalText3) {
        this.legalText3 = legalText3;
    }

    @JsonProperty("legalText4")
    public String getLegalText4() {
        return legalText4;
    }

    @JsonProperty("legalText4")
    public void setLegalText4(String legalText4) {
        this.legalText4 = legalText4;
    }

    @JsonProperty("logoUrl")
    public String getLogoUrl() {
        return logoUrl;
    }

    @JsonProperty("logoUrl")
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @JsonProperty("backgroundVideoUrl")
    public String getBackgroundVideoUrl() {
        return backgroundVideoUrl;
    }

    @JsonProperty("backgroundVideoUrl")
    public void setBackgroundVideoUrl(String backgroundVideoUrl) {
        this.backgroundVideoUrl = backgroundVideoUrl;
    }

    @JsonProperty("termsOfUse")
    public String getTermsOfUse() {
        return termsOfUse;
    }

    @JsonProperty("termsOfUse")
    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    @JsonProperty("notPurchaseableText")
    public String getNotPurchaseableText() {
        return notPurchaseableText;
    }

    @JsonProperty("notPurchaseableText")
    public void setNotPurchaseableText(String notPurchaseableText) { this.notPurchaseableText = notPurchaseableText; }

    @JsonProperty("subscriberAgreementTitle")
    public String getSubscriberAgreementTitle() {
        return subscriberAgreementTitle;
    }

    @JsonProperty("subscriberAgreementTitle")
    public void setSubscriberAgreementTitle(String subscriberAgreementTitle) { this.subscriberAgreementTitle = subscriberAgreementTitle; }

    @JsonProperty("subscriberAgreementText")
    public String getSubscriberAgreementText() {
        return subscriberAgreementText;
    }

    @JsonProperty("subscriberAgreementText")
    public void setSubscriberAgreementText(String subscriberAgreementText) { this.subscriberAgreementText = subscriberAgreementText; }

    @JsonProperty("termsOfUseText")
    public String getTermsOfUseText() {
        return termsOfUseText;
    }

    @JsonProperty("termsOfUseText")
    public void setTermsOfUseText(String termsOfUseText) { this.termsOfUseText = termsOfUseText; }

    @JsonProperty("privacyPolicyText")
    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    @JsonProperty("privacyPolicyText")
    public void setPrivacyPolicyText(String privacyPolicyText) { this.privacyPolicyText = privacyPolicyText; }

    @JsonProperty("purchaseSuccessText")
    public String getPurchaseSuccessText() {
        return purchaseSuccessText;
    }

    @JsonProperty("purchaseSuccessText")
    public void setPurchaseSuccessText(String purchaseSuccessText) { this.purchaseSuccessText = purchaseSuccessText; }

    @JsonProperty("ctaButtonTextStyle")
    public String getCtaButtonTextStyle() {
        return ctaButtonTextStyle;
    }

    @JsonProperty("ctaButtonTextStyle")
    public void setCtaButtonTextStyle(String ctaButtonTextStyle) { this.ctaButtonTextStyle = ctaButtonTextStyle; }

    @JsonProperty("buttons")
    public List<Button> getButtons() {
        return buttons;
    }

    @JsonProperty("buttons")
    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    @JsonProperty("carousel")
    public List<Carousel> getCarousel() {
        return carousel;
    }

    @JsonProperty("carousel")
    public void setCarousel(List<Carousel> carousel) {
        this.carousel = carousel;
    }

    @JsonProperty("articleCarousel")
    public List<ArticleCarousel> getArticleCarousel() {
        return articleCarousel;
    }

    @JsonProperty("articleCarousel")
    public void setArticleCarousel(List<ArticleCarousel> articleCarousel) {
        this.articleCarousel = articleCarousel;
    }

    // No setter exists, so only Jackson or the Parcel constructor can change this value.
    @JsonProperty("order")
    public Integer getOrder() {
        return order;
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

    // Returns 0 because no file descriptors are written into the parcel.
    @Override
    public int describeContents() {
        return 0;
    }

    // Writes fields in a fixed sequence that the Parcel constructor reads back one for one, and
    // flags is not used. writeString accepts null, so a string field set to null round-trips as
    // null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heroImageUrl);
        dest.writeString(backgroundImageUrl);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(sponsorImageUrl);
        dest.writeString(ctaButtonTitle);
        dest.writeString(ctaButtonStyle);
        dest.writeString(disclaimer);
        // writeList stores the list size followed by each element, and readList in the constructor
        // consumes both.
        dest.writeList(backgroundColors);
        dest.writeString(legalText1);
        dest.writeString(legalText2);
        dest.writeString(legalText3);
        dest.writeString(legalText4);
        dest.writeString(logoUrl);
        dest.writeString(backgroundVideoUrl);
        dest.writeString(termsOfUse);
        dest.writeString(notPurchaseableText);
        dest.writeString(subscriberAgreementTitle);
        dest.writeString(subscriberAgreementText);
        dest.writeString(termsOfUseText);
        dest.writeString(privacyPolicyText);
        dest.writeString(purchaseSuccessText);
        dest.writeString(ctaButtonTextStyle);
        dest.writeList(buttons);
        dest.writeList(carousel);
        dest.writeList(articleCarousel);
        dest.writeString(startColor);
        dest.writeString(centerColor);
        dest.writeString(endColor);
        // order goes last and is written with writeValue, which tags the value with its type so
        // that a null Integer survives. The field is declared before the three colors, but it sits
        // at the end of the parcel to match the last read in the constructor.
        dest.writeValue(order);
    }

    // Rebuilds a Paywall from a parcel produced by writeToParcel. Field initializers run before
    // this body, so each list starts as a fresh empty ArrayList that readList then fills, and
    // order holds -1 until it is overwritten at the end.
    protected Paywall(Parcel in) {
        heroImageUrl = in.readString();
        backgroundImageUrl = in.readString();
        title = in.readString();
        subtitle = in.readString();
        sponsorImageUrl = in.readString();
        ctaButtonTitle = in.readString();
        ctaButtonStyle = in.readString();
        disclaimer = in.readString();
        // String's class loader is enough here because the elements are plain strings.
        in.readList(backgroundColors, String.class.getClassLoader());
        legalText1 = in.readString();
        legalText2 = in.readString();
        legalText3 = in.readString();
        legalText4 = in.readString();
        logoUrl = in.readString();
        backgroundVideoUrl = in.readString();
        termsOfUse = in.readString();
        notPurchaseableText = in.readString();
        subscriberAgreementTitle = in.readString();
        subscriberAgreementText = in.readString();
        termsOfUseText = in.readString();
        privacyPolicyText = in.readString();
        purchaseSuccessText = in.readString();
        ctaButtonTextStyle = in.readString();
        // Each nested list is read with its element class's loader, so the Parcel can find the
        // classes it needs to recreate the items.
        in.readList(buttons, Button.class.getClassLoader());
        in.readList(carousel, Carousel.class.getClassLoader());
        in.readList(articleCarousel, ArticleCarousel.class.getClassLoader());
        startColor = in.readString();
        centerColor = in.readString();
        endColor = in.readString();
        // The cast matches the writeValue call at the end of writeToParcel. A parcel written in
        // any other field sequence would make this cast or the earlier reads fail or put values
        // into the wrong fields.
        order = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    // Android's Parcelable mechanism looks up this static CREATOR field to rebuild objects, and
    // createFromParcel hands the parcel straight to the protected constructor.
    public static final Creator<Paywall> CREATOR = new Creator<Paywall>() {
        @Override
        public Paywall createFromParcel(Parcel in) {
            return new Paywall(in);
        }

        // Creates an array of the given size filled with nulls, for use when a Parcel reads arrays
        // of Paywall.
        @Override
        public Paywall[] newArray(int size) {
            return new Paywall[size];
        }
    };
}
