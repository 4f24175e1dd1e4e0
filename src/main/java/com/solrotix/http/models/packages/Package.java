package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested objects start as empty instances, so their getters return non-null until a setter, a JSON
 * null or a parcel replaces them. Primitive fields default to 0 and false.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "name",
        "description",
        "sku",
        "entitlement",
        "allowsRestore",
        "isIap",
        "concurrencyLimit",
        "buttonStyle",
        "logoUrl",
        "paywall",
        "embeddedPaywall",
        "subscription",
        "countryCodes",
        "bundle"
})
public class Package implements Parcelable {

    // This is a primitive, so a missing id reads as 0, the same as a real id of 0.
    @JsonProperty("id") private int id;
    @JsonProperty("name")
    private String name = "";
    @JsonProperty("description")
    private String description = "";
    @JsonProperty("sku")
    private String sku = "";
    @JsonProperty("entitlement")
    private String entitlement = "";
    // Missing booleans read as false.
    @JsonProperty("allowsRestore") private boolean allowsRestore;
    @JsonProperty("isIap") private boolean isIap;
    // A missing limit reads as 0.
    @JsonProperty("concurrencyLimit") private int concurrencyLimit;
    @JsonProperty("buttonStyle")
    private String buttonStyle = "";
    @JsonProperty("logoUrl")
    private String logoUrl = "";
    @JsonProperty("paywall")
    private Paywall paywall = new Paywall();
    @JsonProperty("embeddedPaywall")
    private EmbeddedPaywall embeddedPaywall = new EmbeddedPaywall();
    @JsonProperty("subscription")
    private Subscription subscription = new Subscription();
    // The list starts empty, and the parcel constructor appends into this same instance.
    @JsonProperty("countryCodes")
    private List<String> countryCodes = new ArrayList<>();
    @JsonProperty("bundle")
    private Bundle bundle = new Bundle();

    public Package() { }

    // Fields are read in the same order writeToParcel writes them. Any change must be made in both
    // methods at the same position.
    protected Package(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        sku = in.readString();
        entitlement = in.readString();
        allowsRestore = in.readByte() != 0;
        isIap = in.readByte() != 0;
        concurrencyLimit = in.readInt();
        buttonStyle = in.readString();
        logoUrl = in.readString();
        // readValue finds each nested type through the given class loader. A null written on the
        // other side comes back as null and replaces the default instance.
        paywall = (Paywall) in.readValue(Paywall.class.getClassLoader());
        embeddedPaywall = (EmbeddedPaywall) in.readValue(EmbeddedPaywall.class.getClassLoader());
        subscription = (Subscription) in.readValue(Subscription.class.getClassLoader());
        // This appends to the list created by the field initializer.
        in.readList(countryCodes, String.class.getClassLoader());
        // The Bundle read here sorts its own paywalls again inside its parcel constructor.
        bundle = (Bundle) in.readValue(Bundle.class.getClassLoader());
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(int id) {
        this.id = id;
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

    @JsonProperty("sku")
    public String getSku() {
        return sku;
    }

    @JsonProperty("sku")
    public void setSku(String sku) {
        this.sku = sku;
    }

    @JsonProperty("entitlement")
    public String getEntitlement() {
        return entitlement;
    }

    @JsonProperty("entitlement")
    public void setEntitlement(String entitlement) {
        this.entitlement = entitlement;
    }

    @JsonProperty("allowsRestore")
    public boolean isAllowsRestore() {
        return allowsRestore;
    }

    @JsonProperty("allowsRestore")
    public void setAllowsRestore(boolean allowsRestore) {
        this.allowsRestore = allowsRestore;
    }

    @JsonProperty("isIap")
    public boolean isIsIap() {
        return isIap;
    }

    @JsonProperty("isIap")
    public void setIsIap(boolean isIap) {
        this.isIap = isIap;
    }

    @JsonProperty("concurrencyLimit")
    public int getConcurrencyLimit() {
        return concurrencyLimit;
    }

    @JsonProperty("concurrencyLimit")
    public void setConcurrencyLimit(int concurrencyLimit) {
        this.concurrencyLimit = concurrencyLimit;
    }

    @JsonProperty("buttonStyle")
    public String getButtonStyle() {
        return buttonStyle;
    }

    @JsonProperty("buttonStyle")
    public void setButtonStyle(String buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    @JsonProperty("logoUrl")
    public String getLogoUrl() {
        return logoUrl;
    }

    @JsonProperty("logoUrl")
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @JsonProperty("paywall")
    public Paywall getPaywall() {
        return paywall;
    }

    @JsonProperty("paywall")
    public void setPaywall(Paywall paywall) {
        this.paywall = paywall;
    }

    @JsonProperty("embeddedPaywall")
    public EmbeddedPaywall getEmbeddedPaywall() {
        return embeddedPaywall;
    }

    @JsonProperty("embeddedPaywall")
    public void setEmbeddedPaywall(EmbeddedPaywall embeddedPaywall) {
        this.embeddedPaywall = embeddedPaywall;
    }

    @JsonProperty("subscription")
    public Subscription getSubscription() {
        return subscription;
    }

    @JsonProperty("subscription")
    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    // This returns the live list, so changes made through it are parcelled and serialized as they
    // stand.
    @JsonProperty("countryCodes")
    public List<String> getCountryCodes() {
        return countryCodes;
    }

    @JsonProperty("countryCodes")
    public void setCountryCodes(List<String> countryCodes) {
        this.countryCodes = countryCodes;
    }

    @JsonProperty("bundle")
    public Bundle getBundle() {
        return bundle;
    }

    // Null is accepted. writeValue then writes a null marker, and JSON output leaves the key out.
    @JsonProperty("bundle")
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final Creator<Package> CREATOR = new Creator<Package>() {
        @Override
        public Package createFromParcel(Parcel in) {
            return new Package(in);
        }

        @Override
        public Package[] newArray(int size) {
            return new Package[size];
        }
    };

    // Zero, because no file descriptors are written.
    @Override
    public int describeContents() {
        return 0;
    }

    // Unlike a direct writeToParcel call, writeValue tags each nested object with its type and
    // allows null.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(sku);
        dest.writeString(entitlement);
        // Each boolean goes as one byte, 1 or 0.
        dest.writeByte((byte) (allowsRestore ? 1 : 0));
        dest.writeByte((byte) (isIap ? 1 : 0));
        dest.writeInt(concurrencyLimit);
        dest.writeString(buttonStyle);
        dest.writeString(logoUrl);
        dest.writeValue(paywall);
        dest.writeValue(embeddedPaywall);
        dest.writeValue(subscription);
        dest.writeList(countryCodes);
        dest.writeValue(bundle);
    }
}
