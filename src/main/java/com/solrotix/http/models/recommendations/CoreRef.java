/*
 * Wraps a single string, $ref, and carries it through a Parcel: writeToParcel writes it with
 * writeValue, and CREATOR reads it back with readValue and a cast to String.
 */
package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

public class CoreRef implements Parcelable {
    /**
     * Defaults to an empty string, so a new instance never returns null here unless a setter
     * stores null.
     */
    private String $ref = "";

    /**
     * 
     * @return
     *     The $ref
     */
    public String get$ref() {
            return $ref;
    }

    /**
     * 
     * @param $ref
     *     The $ref
     */
    public void set$ref(String $ref) {
        this.$ref = $ref;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue($ref);
    }

    public static final Parcelable.Creator<CoreRef> CREATOR = new Creator<CoreRef>() {

         public CoreRef createFromParcel(Parcel in) {
            CoreRef value = new CoreRef();
            // The cast must match the String written in writeToParcel, because readValue returns
            // whatever type was written at this position.
            value.$ref = (String) in.readValue(String.class.getClassLoader());
            return value;
        }

        public CoreRef[] newArray(int size) {
            return new CoreRef[size];
        }
    };
}
