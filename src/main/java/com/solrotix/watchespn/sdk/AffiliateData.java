package com.solrotix.watchespn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * AffiliateData represents details about a Provider.
 */
public final class AffiliateData implements Parcelable {

    /**
     * Android finds this field by name to rebuild instances, and createFromParcel goes through the
     * Parcel constructor so the non-null rule holds after unparceling too.
     */
    public static final Parcelable.Creator<AffiliateData> CREATOR = new Parcelable.Creator<AffiliateData>() {
        public AffiliateData createFromParcel(Parcel in) {
            return new AffiliateData(in);
        }

        public AffiliateData[] newArray(int size) {
            return new AffiliateData[size];
        }
    };

    /**
     * No field is ever null, because every constructor passes its values through getNonNullValue.
     * That lets equals, hashCode and toString use the fields without null checks.
     */
    public final String logoUrl;
    public final String positiveBlackWhiteBackgroundUrl;
    public final String positiveColorBackgroundUrl;
    public final String negativeBlackWhiteBackgroundUrl;
    public final String negativeColorBackgroundUrl;
    public final String clickUrl;
    public final String name;
    public final String id;
    public final String abbreviation;
    public final String packageId;

    /**
     * Full AffiliateData Constructor. Null values are stored as "".
     *
     * @param logoUrl                           logo of the provider
     * @param positiveBlackWhiteBackgroundUrl   positive black white logo background url
     * @param positiveColorBackgroundUrl        positive color logo background url
     * @param negativeBlackWhiteBackgroundUrl   negative black white logo background url
     * @param negativeColorBackgroundUrl        negative color logo background url
     * @param clickUrl                          click url of the provider
     * @param name                              name of the provider
     * @param id                                identifier of Provider
     * @param abbreviation                      abbreviation of Provider
     * @param packageId                         package id of Provider
     */
    public AffiliateData(String logoUrl, String positiveBlackWhiteBackgroundUrl, String positiveColorBackgroundUrl, String negativeBlackWhiteBackgroundUrl,
                         String negativeColorBackgroundUrl, String clickUrl, String name, String id, String abbreviation, String packageId) {
        // A null argument becomes "", so new AffiliateData(null) and new AffiliateData("") end up
        // equal.
        this.logoUrl = getNonNullValue(logoUrl);
        this.positiveBlackWhiteBackgroundUrl = getNonNullValue(positiveBlackWhiteBackgroundUrl);
        this.positiveColorBackgroundUrl = getNonNullValue(positiveColorBackgroundUrl);
        this.negativeBlackWhiteBackgroundUrl = getNonNullValue(negativeBlackWhiteBackgroundUrl);
        this.negativeColorBackgroundUrl = getNonNullValue(negativeColorBackgroundUrl);
        this.clickUrl = getNonNullValue(clickUrl);
        this.name = getNonNullValue(name);
        this.id = getNonNullValue(id);
        this.abbreviation = getNonNullValue(abbreviation);
        this.packageId = getNonNullValue(packageId);
    }

    /**
     * Creates empty AffiliateData
     */
    public AffiliateData() {
        // Every field is "", and an instance made this way equals any other all-empty instance.
        this("", "", "", "", "", "", "", "", "", "");
    }

    /**
     * Creates AffiliateData with all params left empty except id
     *
     * @param id provider id
     */
    public AffiliateData(String id) {
        this("", "", "", "", "", "", "", id, "", "");
    }

    /**
     * Creates AffiliateData with all params left empty except id and package id
     *
     * @param id        provider id
     * @param packageId package id of the provider
     */
    public AffiliateData(String id, String packageId) {
        this("", "", "", "", "", "", "", id, "", packageId);
    }

    /**
     * If value is null return "" else value
     *
     * @param value string value to check for null
     * @return return "" if value is null
     */
    private static String getNonNullValue(String value) {
        // This is the single place that turns null into "" for the constructors and the Parcel
        // reader.
        return value == null ? "" : value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold only strings and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AffiliateData that = (AffiliateData) o;
        // Two instances are equal only when all ten strings match exactly. Comparison is
        // case-sensitive and has no special treatment for id.
        return Objects.equals(logoUrl, that.logoUrl) && Objects.equals(positiveBlackWhiteBackgroundUrl, that.positiveBlackWhiteBackgroundUrl)
                && Objects.equals(positiveColorBackgroundUrl, that.positiveColorBackgroundUrl) && Objects.equals(negativeBlackWhiteBackgroundUrl, that.negativeBlackWhiteBackgroundUrl)
                && Objects.equals(negativeColorBackgroundUrl, that.negativeColorBackgroundUrl) && Objects.equals(clickUrl, that.clickUrl) && Objects.equals(name, that.name)
                && Objects.equals(id, that.id) && Objects.equals(abbreviation, that.abbreviation) && Objects.equals(packageId, that.packageId);
    }

    @Override
    public int hashCode() {
        // This hashes the same ten fields that equals compares, so a field added to one must be
        // added to the other.
        return Objects.hash(logoUrl, positiveBlackWhiteBackgroundUrl, positiveColorBackgroundUrl, negativeBlackWhiteBackgroundUrl, negativeColorBackgroundUrl, clickUrl, name,
                id, abbreviation, packageId);
    }

    @Override
    public String toString() {
        return "AffiliateData [" +
                "logoUrl='" + logoUrl + '\'' +
                ", positiveBlackWhiteBackgroundUrl='" + positiveBlackWhiteBackgroundUrl + '\'' +
                ", positiveColorBackgroundUrl='" + positiveColorBackgroundUrl + '\'' +
                ", negativeBlackWhiteBackgroundUrl='" + negativeBlackWhiteBackgroundUrl + '\'' +
                ", negativeColorBackgroundUrl='" + negativeColorBackgroundUrl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", packageId='" + packageId + '\'' +
                " ]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in AffiliateData(Parcel), from logoUrl
        // first to packageId last. Reordering either side assigns the values to the wrong fields.
        dest.writeString(logoUrl);
        dest.writeString(positiveBlackWhiteBackgroundUrl);
        dest.writeString(positiveColorBackgroundUrl);
        dest.writeString(negativeBlackWhiteBackgroundUrl);
        dest.writeString(negativeColorBackgroundUrl);
        dest.writeString(clickUrl);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(abbreviation);
        dest.writeString(packageId);
    }

    public AffiliateData(Parcel in) {
        // This reads in the same order as writeToParcel. A null string read from the parcel is
        // stored as "".
        logoUrl = getNonNullValue(in.readString());
        positiveBlackWhiteBackgroundUrl = getNonNullValue(in.readString());
        positiveColorBackgroundUrl = getNonNullValue(in.readString());
        negativeBlackWhiteBackgroundUrl = getNonNullValue(in.readString());
        negativeColorBackgroundUrl = getNonNullValue(in.readString());
        clickUrl = getNonNullValue(in.readString());
        name = getNonNullValue(in.readString());
        id = getNonNullValue(in.readString());
        abbreviation = getNonNullValue(in.readString());
        packageId = getNonNullValue(in.readString());
    }
}
