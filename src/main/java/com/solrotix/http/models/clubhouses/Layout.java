/*
 * Holds a single sectionLayout string and passes it through a Parcel as one value.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

public class Layout implements Parcelable {

    /**
     * Starts as an empty string rather than null, but the setter and the parcel reader can still
     * store null.
     */
    private String sectionLayout = "";

    /**
     * @return The sectionLayout
     */
    public String getSectionLayout() {
        return sectionLayout;
    }

    /**
     * @param sectionLayout The sectionLayout
     */
    public void setSectionLayout(String sectionLayout) {
        this.sectionLayout = sectionLayout;
    }

    /**
     * Sets the string and returns this instance for chaining.
     */
    public Layout withSectionLayout(String sectionLayout) {
        this.sectionLayout = sectionLayout;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sectionLayout);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Layout> CREATOR
            = new Parcelable.Creator<Layout>() {

        public Layout createFromParcel(Parcel in) {
            Layout instance = new Layout();
            // This single read matches the single writeValue, so that one value is the only order
            // to keep.
            instance.sectionLayout = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        public Layout[] newArray(int size) {
            return new Layout[size];
        }

    };
}
