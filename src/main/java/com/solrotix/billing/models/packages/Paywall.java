/*
 * Holds the configurable content of a paywall screen (image and video URLs, titles, legal texts,
 * colors, call-to-action styling, nested header, footer, buttons and carousels) as a Jackson-bound
 * model that can also travel between Android components as a Parcelable. Jackson fills it through
 * the public no-arg constructor and the annotated setters, and writes it back through the
 * annotated getters. For parceling, writeToParcel and the protected Parcel constructor must visit
 * the same fields in the same order, and CREATOR connects the framework to that constructor. Every
 * field starts with a non-null default, so a key missing from the JSON leaves an empty string, an
 * empty list, a fresh Header or Footer, or order -1.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.solrotix.http.models.packages.ArticleCarousel;
import com.solrotix.http.models.packages.Carousel;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_NULL drops any property whose value is null when Jackson serializes this object. The order
 * list only fixes the key order of serialized output; on input Jackson matches keys by name, so
 * JSON key order is irrelevant.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "heroImageUrl",
    "backgroundImageUrl",
    "title",
    "secondaryTitle",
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
    "header",
    "buttons",
    "footer",
    "carousel",
    "articleCarousel",
    "informativeLoginText",
    "startColor",
    "centerColor",
    "endColor",
    "order"
})
public class Paywall implements Parcelable {

    // String fields default to "" instead of null, so callers reading a paywall built from JSON
    // that lacked the key get an empty string. A key present in the JSON with an explicit null
    // still goes through the setter and stores null.
    @JsonProperty("heroImageUrl")
    private String heroImageUrl = "";
    @JsonProperty("backgroundImageUrl")
    private String backgroundImageUrl = "";
    @JsonProperty("title")
    private String title = "";
    @JsonProperty("secondaryTitle")
    private String secondaryTitle = "";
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
    // Background colors are kept as plain strings exactly as received; nothing in this class
    // parses or checks them.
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
    // Header and Footer start as new instances, so a paywall whose JSON has no header or footer
    // still returns a non-null object from the getters.
    @JsonProperty("header")
    private Header header = new Header();
    @JsonProperty("buttons")
    private List<Button> buttons = new ArrayList<>();
    @JsonProperty("footer")
    private Footer footer = new Footer();
    @JsonProperty("carousel")
    private List<Carousel> carousel = new ArrayList<>();
    @JsonProperty("articleCarousel")
    private List<ArticleCarousel> articleCarousel = new ArrayList<>();
    @JsonProperty("informativeLoginText")
    private String informativeLoginText = "";
    @JsonProperty("startColor")
    private String startColor = "";
    @JsonProperty("centerColor")
    private String centerColor = "";
    @JsonProperty("endColor")
    private String endColor = "";
    // Defaults to -1 when the JSON has no order key. It is a boxed Integer, but writeToParcel
    // unboxes it with writeInt, so it must be non-null whenever the object is parceled.
    @JsonProperty("order")
    private Integer order = -1;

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

    @JsonProperty("secondaryTitle")
    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    @JsonProperty("secondaryTitle")
    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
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

    // Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
    // paywall and in anything later serialized or parceled from it.
    @JsonProperty("backgroundColors")
    public List<String> getBackgroundColors() {
        return backgroundColors;
    }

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
    public void setNotPurchaseableText(String notPurchaseableText) {
        this.notPurchaseableText = notPurchaseableText;
    }

    @JsonProperty("subscriberAgreementTitle")
    public String getSubscriberAgreementTitle() {
        return subscriberAgreementTitle;
    }

    @JsonProperty("subscriberAgreementTitle")
    public void setSubscriberAgreementTitle(String subscriberAgreementTitle) {
        this.subscriberAgreementTitle = subscriberAgreementTitle;
    }

    @JsonProperty("subscriberAgreementText")
    public String getSubscriberAgreementText() {
        return subscriberAgreementText;
    }

    @JsonProperty("subscriberAgreementText")
    public void setSubscriberAgreementText(String subscriberAgreementText) {
        this.subscriberAgreementText = subscriberAgreementText;
    }

    @JsonProperty("termsOfUseText")
    public String getTermsOfUseText() {
        return termsOfUseText;
    }

    @JsonProperty("termsOfUseText")
    public void setTermsOfUseText(String termsOfUseText) {
        this.termsOfUseText = termsOfUseText;
    }

    @JsonProperty("privacyPolicyText")
    public String getPrivacyPolicyText() {
        return privacyPolicyText;
    }

    @JsonProperty("privacyPolicyText")
    public void setPrivacyPolicyText(String privacyPolicyText) {
        this.privacyPolicyText = privacyPolicyText;
    }

    @JsonProperty("purchaseSuccessText")
    public String getPurchaseSuccessText() {
        return purchaseSuccessText;
    }

    @JsonProperty("purchaseSuccessText")
    public void setPurchaseSuccessText(String purchaseSuccessText) {
        this.purchaseSuccessText = purchaseSuccessText;
    }

    @JsonProperty("ctaButtonTextStyle")
    public String getCtaButtonTextStyle() {
        return ctaButtonTextStyle;
    }

    @JsonProperty("ctaButtonTextStyle")
    public void setCtaButtonTextStyle(String ctaButtonTextStyle) {
        this.ctaButtonTextStyle = ctaButtonTextStyle;
    }

    @JsonProperty("header")
    public Header getHeader() {
        return header;
    }

    @JsonProperty("header")
    public void setHeader(Header header) {
        this.header = header;
    }

    // Like the other list getters, this returns the live list held by this object.
    @JsonProperty("buttons")
    public List<Button> getButtons() {
        return buttons;
    }

    @JsonProperty("footer")
    public Footer getFooter() {
        return footer;
    }

    @JsonProperty("footer")
    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    // This setter sits apart from its getter. Jackson pairs them by the shared @JsonProperty name,
    // so moving either method does not change the binding.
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

    @JsonProperty("informativeLoginText")
    public String getInformativeLoginText() {
        return informativeLoginText;
    }

    @JsonProperty("informativeLoginText")
    public void setInformativeLoginText(String informativeLoginText) {
        this.informativeLoginText = informativeLoginText;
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

    @JsonProperty("order")
    public Integer getOrder() {
        return order;
    }

    @JsonProperty("order")
    public void setOrder(Integer order) {
        this.order = order;
    }

    // Returning 0 declares that the parceled data holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // The write order here is a contract with the Parcel constructor. Parcels carry no field
    // names, so adding, removing or reordering a write without the matching read makes every later
    // read pick up the wrong value.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heroImageUrl);
        dest.writeString(backgroundImageUrl);
        dest.writeString(title);
        dest.writeString(secondaryTitle);
        dest.writeString(subtitle);
        dest.writeString(sponsorImageUrl);
        dest.writeString(ctaButtonTitle);
        dest.writeString(ctaButtonStyle);
        dest.writeString(this.disclaimer);
        // writeList writes the element count followed by each element, each tagged with its type
        // through writeValue.
        dest.writeList(this.backgroundColors);
        dest.writeString(this.legalText1);
        dest.writeString(this.legalText2);
        dest.writeString(this.legalText3);
        dest.writeString(this.legalText4);
        dest.writeString(this.logoUrl);
        dest.writeString(this.backgroundVideoUrl);
        dest.writeString(this.termsOfUse);
        dest.writeString(this.notPurchaseableText);
        dest.writeString(this.subscriberAgreementTitle);
        dest.writeString(this.subscriberAgreementText);
        dest.writeString(this.termsOfUseText);
        dest.writeString(this.privacyPolicyText);
        dest.writeString(this.purchaseSuccessText);
        dest.writeString(this.ctaButtonTextStyle);
        // writeValue tags the object with its type, or writes a null marker when header is null,
        // so readValue can rebuild it or return null.
        dest.writeValue(this.header);
        // The buttons, carousel and article carousel lists follow the same
        // count-plus-tagged-elements layout as backgroundColors.
        dest.writeList(this.buttons);
        dest.writeValue(this.footer);
        dest.writeList(this.carousel);
        dest.writeList(this.articleCarousel);
        dest.writeString(this.informativeLoginText);
        dest.writeString(this.startColor);
        dest.writeString(this.centerColor);
        dest.writeString(this.endColor);
        // Written last, so it is also read last. The auto-unboxing here is the reason order must
        // not be null.
        dest.writeInt(this.order);
    }

    // Jackson needs this no-arg constructor to create an instance before calling the setters. All
    // field initializers apply, so the defaults above hold until a setter overwrites them.
    public Paywall() {
    }

    // Reads the fields back in exactly the order writeToParcel wrote them, overwriting the
    // initializer defaults. For example, the ninth read (disclaimer) only lines up because
    // disclaimer is also the ninth write.
    protected Paywall(Parcel in) {
        this.heroImageUrl = in.readString();
        this.backgroundImageUrl = in.readString();
        this.title = in.readString();
        this.secondaryTitle = in.readString();
        this.subtitle = in.readString();
        this.sponsorImageUrl = in.readString();
        this.ctaButtonTitle = in.readString();
        this.ctaButtonStyle = in.readString();
        this.disclaimer = in.readString();
        // readList appends into the list it is given, so a fresh empty ArrayList replaces the
        // default before reading. This avoids stacking parceled entries on top of anything already
        // in the field.
        this.backgroundColors = new ArrayList<String>();
        // The class loader passed to readList is used to resolve the class of each tagged element.
        // Strings need no custom loader.
        in.readList(this.backgroundColors, String.class.getClassLoader());
        this.legalText1 = in.readString();
        this.legalText2 = in.readString();
        this.legalText3 = in.readString();
        this.legalText4 = in.readString();
        this.logoUrl = in.readString();
        this.backgroundVideoUrl = in.readString();
        this.termsOfUse = in.readString();
        this.notPurchaseableText = in.readString();
        this.subscriberAgreementTitle = in.readString();
        this.subscriberAgreementText = in.readString();
        this.termsOfUseText = in.readString();
        this.privacyPolicyText = in.readString();
        this.purchaseSuccessText = in.readString();
        this.ctaButtonTextStyle = in.readString();
        // readValue returns Object, hence the cast. Header's own class loader lets the parcel
        // resolve Header when it was written as a class-based value.
        this.header = (Header) in.readValue(Header.class.getClassLoader());
        // Each list field gets the same fresh-list-then-readList treatment, with the element
        // type's class loader used for lookup.
        this.buttons = new ArrayList<Button>();
        in.readList(this.buttons, Button.class.getClassLoader());
        this.footer = (Footer) in.readValue(Footer.class.getClassLoader());
        this.carousel = new ArrayList<Carousel>();
        in.readList(this.carousel, Carousel.class.getClassLoader());
        this.articleCarousel = new ArrayList<ArticleCarousel>();
        in.readList(this.articleCarousel, ArticleCarousel.class.getClassLoader());
        this.informativeLoginText = in.readString();
        this.startColor = in.readString();
        this.centerColor = in.readString();
        this.endColor = in.readString();
        // readInt returns a primitive that is boxed into the Integer field, so a parceled paywall
        // always comes back with a non-null order.
        this.order = in.readInt();
    }

    // Android finds this field by its exact name CREATOR when unparceling a Paywall, for example
    // from an Intent extra. It routes each read to the protected Parcel constructor.
    public static final Parcelable.Creator<Paywall> CREATOR = new Parcelable.Creator<Paywall>() {
        public Paywall createFromParcel(Parcel source) {
            return new Paywall(source);
        }

        // Used by the framework to allocate typed arrays when a Paywall array is read. The slots
        // start out null.
        public Paywall[] newArray(int size) {
            return new Paywall[size];
        }
    };

}
