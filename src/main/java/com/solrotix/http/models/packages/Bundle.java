/*
 * Models a bundle of paywalls with its entitlement, codes, texts, grace period and enabled flag.
 * It is read and written as JSON through Jackson and passed between Android components as a
 * Parcelable. Jackson goes through the annotated getters and setters. The paywall list is sorted
 * by each paywall's order whenever it is set from JSON or rebuilt from a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Null fields, such as an unset requiredEntitlement, are left out of the JSON; the empty-string
 * defaults are still written.
 */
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
    public class Bundle implements Parcelable{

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


        @JsonProperty("paywalls")
        public List<Paywall> getPaywalls() {
            return paywalls;
        }

        // Stores the caller's list itself, not a copy, and sorts it in place, so the caller sees
        // the new order too; the list and every paywall's order must be non-null for the sort to
        // run.
        @JsonProperty("paywalls")
        public void setPaywalls(List<Paywall> paywalls) {
            this.paywalls = paywalls;
            sortPaywalls();
        }

        /**
         * sorts the paywalls list by each paywall's order
         */
        private void sortPaywalls() {
            // Collections.sort is stable, so paywalls with equal order keep their input order;
            // orders 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(paywalls, new Comparator<Paywall>() {
                @Override
                public int compare(Paywall paywall, Paywall paywall2) {
                    return paywall.getOrder().compareTo(paywall2.getOrder());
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

        @JsonProperty("requiredEntitlement")
        private String requiredEntitlement;

        // Because these default to empty strings, JSON that lacks these keys leaves the getters
        // returning empty text rather than null.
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

        // With no grace period key the value stays zero, and with no enabled key the bundle counts
        // as enabled.
        @JsonProperty("gracePeriodSeconds")
        private long gracePeriodSeconds = 0L;

        @JsonProperty("enabled")
        private boolean enabled = true;

        // Android uses this to rebuild bundles from a Parcel; newArray only allocates an empty
        // array of the given size.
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

        public Bundle() {
        }

        // Reads fields in the same order writeToParcel writes them; a change to one side must be
        // made to the other, or later fields get the wrong values.
        protected Bundle(Parcel in) {
            requiredEntitlement = in.readString();
            campaignCode = in.readString();
            voucherCode = in.readString();
            subtitle = in.readString();
            disclaimer = in.readString();
            billingDisclaimer = in.readString();
            // Field initializers have already run, so readList appends into the fresh empty
            // ArrayList before it is sorted again.
            in.readList(paywalls, Paywall.class.getClassLoader());
            sortPaywalls();
            gracePeriodSeconds = in.readLong();
            // Any non-zero byte reads as true, matching the 1 or 0 written for enabled.
            enabled = in.readByte() != 0;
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

        // Zero declares that the parcel holds no file descriptors.
        @Override
        public int describeContents() {
            return 0;
        }
    }
