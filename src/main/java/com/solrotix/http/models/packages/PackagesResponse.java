/*
 * Wraps a list of Package objects for Jackson under the "packages" key and for Android Parcels
 * through writeList and readList. The getter and setter expose the list itself rather than a copy.
 */
package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.solrotix.billing.models.packages.Package;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"packages"})
public class PackagesResponse implements Parcelable {

    @JsonProperty("packages")
    private List<Package> packages = new ArrayList<Package>();

    public PackagesResponse() {
    }

    // Starts from a fresh empty list because readList appends into the list it is given, so
    // nothing left in the list can mix with the items read from the Parcel.
    protected PackagesResponse(Parcel in) {
        this.packages = new ArrayList<Package>();
        in.readList(this.packages, Package.class.getClassLoader());
    }

    @JsonProperty("packages")
    public List<Package> getPackages() {
        return packages;
    }

    // Stores the given list reference directly, and the next writeToParcel writes whatever that
    // list holds at that point.
    @JsonProperty("packages")
    public void setPackages(List<Package> packages) {
        this.packages = packages;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.packages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PackagesResponse> CREATOR = new Parcelable.Creator<PackagesResponse>() {
        @Override
        public PackagesResponse createFromParcel(Parcel source) {
            return new PackagesResponse(source);
        }

        @Override
        public PackagesResponse[] newArray(int size) {
            return new PackagesResponse[size];
        }
    };
}
