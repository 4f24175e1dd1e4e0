/*
 * Maps one bundle's JSON settings: an entitlement, campaign and voucher codes, display texts, a
 * list of paywalls, a grace period in seconds and an enabled flag, and lets the object travel
 * through an Android Parcel. Jackson fills it through the annotated setters, writes keys in the
 * JsonPropertyOrder sequence and drops null values. The paywalls list is kept in ascending
 * getOrder() order, because both the JSON setter and the Parcel constructor call sortPaywalls
 * after the list is replaced or read.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requiredEntitlement",
        "campaignCode",
        "voucherCode",
        "subtitle",
        "disclaimer",
        "billingDisclaimer",
        "paywalls",
        "gracePeriodSeconds",
        "enabled"
})
public class Bundle implements Parcelable {

    // This is the only string field with no default, so it stays null until set, and NON_NULL
    // leaves it out of JSON output until then.
    @JsonProperty("requiredEntitlement")
    private String requiredEntitlement;
    @JsonProperty("campaignCode")
    private String campaignCode = "";
    @JsonProperty("voucherCode")
    private String voucherCode = "";
    @JsonProperty("subtitle")
    private String subtitle = "";
    @JsonProperty("disclaimer")
    private String disclaimer = "";
    @JsonProperty("billingDisclaimer")
    private String billingDisclaimer = "";
    @JsonProperty("paywalls")
    private List<Paywall> paywalls = new ArrayList<>();
    @JsonProperty("gracePeriodSeconds")
    private long gracePeriodSeconds = 0;
    @JsonProperty("enabled")
    private boolean enabled = true;

    public Bundle() { }

    protected Bundle(Parcel in) {
        requiredEntitlement = in.readString();
        campaignCode = in.readString();
        voucherCode = in.readString();
        subtitle = in.readString();
        disclaimer = in.readString();
        billingDisclaimer = in.readString();
        // readList appends to the list it is given; paywalls is already an empty ArrayList here
        // because its field initializer runs before this constructor body.
        in.readList(paywalls, Paywall.class.getClassLoader());
        // A restored Bundle therefore holds its paywalls sorted by getOrder(), whatever order they
        // had when they were written.
        sortPaywalls();
        gracePeriodSeconds = in.readLong();
        // Each boolean is one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        enabled = in.readByte() != 0;
    }

    @JsonProperty("requiredEntitlement")
    public String getRequiredEntitlement() {
        return requiredEntitlement;
    }

    @JsonProperty("requiredEntitlement")
    public void setRequiredEntitlement(String requiredEntitlement) {
        this.requiredEntitlement = requiredEntitlement;
    }

    @JsonProperty("campaignCode")
    public String getCampaignCode() {
        return campaignCode;
    }

    @JsonProperty("campaignCode")
    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    @JsonProperty("voucherCode")
    public String getVoucherCode() {
        return voucherCode;
    }

    @JsonProperty("voucherCode")
    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    @JsonProperty("subtitle")
    public String getSubtitle() {
        return subtitle;
    }

    @JsonProperty("subtitle")
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @JsonProperty("disclaimer")
    public String getDisclaimer() {
        return disclaimer;
    }

    @JsonProperty("disclaimer")
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    @JsonProperty("billingDisclaimer")
    public String getBillingDisclaimer() {
        return billingDisclaimer;
    }

    @JsonProperty("billingDisclaimer")
    public void setBillingDisclaimer(String billingDisclaimer) {
        this.billingDisclaimer = billingDisclaimer;
    }

    // Returns the live list, not a copy; paywalls added through it stay unsorted until setPaywalls
    // runs or the object is read back from a Parcel.
    @JsonProperty("paywalls")
    public List<Paywall> getPaywalls() {
        return paywalls;
    }

    // Jackson reads the paywalls key through this setter, so lists from JSON arrive sorted. The
    // given list is stored and sorted in place, which reorders the caller's list too; it must be
    // non-null and modifiable because sortPaywalls sorts it directly.
    @JsonProperty("paywalls")
    public void setPaywalls(List<Paywall> paywalls) {
        this.paywalls = paywalls;
        sortPaywalls();
    }

    // Sorts ascending by each Paywall's getOrder() using its compareTo. Collections.sort is
    // stable, so paywalls with equal order keep their relative positions; for example, orders 3,
    // 1, 2 become 1, 2, 3.
    private void sortPaywalls() {
        Collections.sort(paywalls, new Comparator<Paywall>() {
            @Override
            public int compare(Paywall o1, Paywall o2) {
                return o1.getOrder().compareTo(o2.getOrder());
            }
        });
    }

    @JsonProperty("gracePeriodSeconds")
    public long getGracePeriodSeconds() {
        return gracePeriodSeconds;
    }

    @JsonProperty("gracePeriodSeconds")
    public void setGracePeriodSeconds(long gracePeriodSeconds) {
        this.gracePeriodSeconds = gracePeriodSeconds;
    }

    @JsonProperty("enabled")
    public boolean isEnabled() {
        return enabled;
    }

    @JsonProperty("enabled")
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final Creator<Bundle> CREATOR = new Creator<Bundle>() {
        @Override
        public Bundle createFromParcel(Parcel in) {
            return new Bundle(in);
        }

        @Override
        public Bundle[] newArray(int size) {
            return new Bundle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requiredEntitlement);
        dest.writeString(campaignCode);
        dest.writeString(voucherCode);
        dest.writeString(subtitle);
        dest.writeString(disclaimer);
        dest.writeString(billingDisclaimer);
        dest.writeList(paywalls);
        dest.writeLong(gracePeriodSeconds);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
