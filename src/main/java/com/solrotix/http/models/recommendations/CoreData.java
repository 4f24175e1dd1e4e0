/*
 * Holds a list of Logo objects and carries it through an Android Parcel. writeToParcel writes the
 * whole list with writeList, and CREATOR reads it back into the list that a new instance already
 * starts with.
 */
package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CoreData implements Parcelable {
    /**
     * Starts as an empty ArrayList so that createFromParcel can fill it in place with readList
     * instead of assigning a new list.
     */
    private List<Logo> logos = new ArrayList<Logo>();

    /**
     * 
     * @return
     *     The logos
     */
    public List<Logo> getLogos() {
        return logos;
    }

    /**
     * 
     * @param logos
     *     The logos
     */
    public void setLogos(List<Logo> logos) {
        this.logos = logos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(logos);
    }

    public static final Parcelable.Creator<CoreData> CREATOR = new Creator<CoreData>() {

         public CoreData createFromParcel(Parcel in) {
            CoreData value = new CoreData();
            // readList appends into the existing empty list, and Logo's class loader lets each
            // element be rebuilt as its own type.
            in.readList(value.logos, Logo.class.getClassLoader());
            return value;
        }

        public CoreData[] newArray(int size) {
            return new CoreData[size];
        }
    };
}
