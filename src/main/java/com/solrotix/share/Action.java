/*
 * A plain holder for three nullable strings (url, type, fullURL) that can be packed into an
 * Android Parcel and compared by value. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them. Reordering one side without the other would silently swap values
 * when the object is unpacked.
 */
package com.solrotix.share;

import android.os.Parcel;
import android.os.Parcelable;

public class Action  implements Parcelable {

    public Action() {}

    protected Action(Parcel in) {
        url = in.readString();
        type = in.readString();
        fullURL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.type);
        dest.writeString(this.fullURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel code looks up this static CREATOR to rebuild instances. Link unpacks its
     * nested Action through readParcelable with this class's loader, which ends up here.
     */
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };
    public String url;

    public String type;

    public String fullURL;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Action action = (Action) o;

        // In each field check, two nulls count as equal and null against non-null counts as
        // different, so a freshly constructed Action equals another fresh one.
        if (url != null ? !url.equals(action.url) : action.url != null) return false;
        if (type != null ? !type.equals(action.type) : action.type != null) return false;
        return fullURL != null ? fullURL.equals(action.fullURL) : action.fullURL == null;

    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the usual 31 multiplier and uses 0 for null, so
        // objects that are equal under equals always get the same hash.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (fullURL != null ? fullURL.hashCode() : 0);
        return result;
    }
}
