/*
 * Pairs a restriction type string with a list of country strings in a mutable Parcelable. The
 * parcel layout is the type first, through writeValue, then the list, through writeList. A new
 * instance holds an empty string and an empty ArrayList, set both by the field initializers and
 * again by the no-argument constructor.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GeoRestrictions implements Parcelable {

    private String type = "";
    /**
     * Must be non-null before the Parcel constructor runs, because readList appends into an
     * existing list instead of returning a new one.
     */
    private List<String> countries = new ArrayList<String>();
    public final static Creator<GeoRestrictions> CREATOR = new Creator<GeoRestrictions>() {


        @SuppressWarnings({
                "unchecked"
        })
        public GeoRestrictions createFromParcel(Parcel in) {
            return new GeoRestrictions(in);
        }

        public GeoRestrictions[] newArray(int size) {
            return (new GeoRestrictions[size]);
        }

    }

            ;

    protected GeoRestrictions(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        // Appends the parceled countries to the empty list from the field initializer, in the
        // order they were written.
        in.readList(this.countries, (java.lang.String.class.getClassLoader()));
    }

    public GeoRestrictions() {
        this.type = "";
        this.countries = new ArrayList<String>();
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    public GeoRestrictions withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @return The countries
     */
    public List<String> getCountries() {
        // Hands out the live list rather than a copy, so edits made through it appear in the next
        // writeToParcel.
        return countries;
    }

    /**
     * @param countries The countries
     */
    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public GeoRestrictions withCountries(List<String> countries) {
        this.countries = countries;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeList(countries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
