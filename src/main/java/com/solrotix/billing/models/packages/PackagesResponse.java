/*
 * Wraps the list of packages found under the single JSON key packages and lets the whole list pass
 * through an Android Parcel.
 */
package com.solrotix.billing.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({PackagesResponse.PACKAGES})
public class PackagesResponse implements Parcelable {

    // One constant names the key for the field, getter, setter and property order, so renaming it
    // changes all four together.
    public static final String PACKAGES = "packages";

    @JsonProperty(PACKAGES)
    private List<Package> packages;

    public PackagesResponse() {
        packages = new ArrayList<>();
    }

    // The list is created before readList runs because readList adds to an existing list; each
    // element is rebuilt with Package's class loader.
    protected PackagesResponse(Parcel in) {
        packages = new ArrayList<>();
        in.readList(packages, Package.class.getClassLoader());
    }

    @JsonProperty(PACKAGES)
    public List<Package> getPackages() {
        return packages;
    }

    @JsonProperty(PACKAGES)
    public void setPackages(List<Package> packages) {
        // Stores the list as given, and a null is left out of JSON by NON_NULL.
        this.packages = packages;
    }

    public static final Creator<PackagesResponse> CREATOR = new Creator<PackagesResponse>() {
        @Override
        public PackagesResponse createFromParcel(Parcel in) {
            return new PackagesResponse(in);
        }

        @Override
        public PackagesResponse[] newArray(int size) {
            return new PackagesResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(packages);
    }
}
