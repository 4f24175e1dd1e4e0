/*
 * Pairs a display text with an optional nested Action. It is parcelled as the text string followed
 * by the Action as a nested Parcelable, and its equality and hash are built from both fields,
 * using Action's own value equality.
 */
package com.solrotix.share;

import android.os.Parcel;
import android.os.Parcelable;

public class Link implements Parcelable {

    public Link() {}

    protected Link(Parcel in) {
        text = in.readString();
        // A null action written with writeParcelable comes back as null from readParcelable, so a
        // Link without an action survives the round trip.
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // Passes the caller's write flags down so the nested Action is written under the same
        // flags as its parent.
        dest.writeParcelable(this.action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
    public String text;

    public Action action;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Link link = (Link) o;

        if (text != null ? !text.equals(link.text) : link.text != null) return false;
        // Link equality depends on Action.equals, so two Links match only when their texts and all
        // three action strings match.
        return action != null ? action.equals(link.action) : link.action == null;

    }

    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }
}
