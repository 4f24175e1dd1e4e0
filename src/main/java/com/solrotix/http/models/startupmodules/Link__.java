/*
 * Holds a nested Action__ value and a text string and carries both across an Android Parcel.
 * writeToParcel writes action and then text, and the Parcel constructor behind CREATOR must read
 * them in that same order.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Link__ implements Parcelable {

    public Action__ getAction() {
        return action;
    }

    public void setAction(Action__ action) {
        this.action = action;
    }

    public Link__ withAction(Action__ action) {
        this.action = action;
        return this;
    }

    /**
     * Initialized to a new Action__, so getAction on a fresh Link__ is not null. setAction(null)
     * is still accepted and is written as null.
     */
    private Action__ action = new Action__();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Link__ withText(String text) {
        this.text = text;
        return this;
    }

    private String text = "";

    public Link__() {
    }

    protected Link__(Parcel in) {
        // Passing the Action__ class loader lets readValue resolve Action__ when it was written as
        // a Parcelable. A value written as null reads back as null.
        this.action = (Action__) in.readValue(Action__.class.getClassLoader());
        this.text = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(action);
        dest.writeValue(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Link__> CREATOR = new Parcelable.Creator<Link__>() {
        @Override
        public Link__ createFromParcel(Parcel source) {
            return new Link__(source);
        }

        @Override
        public Link__[] newArray(int size) {
            return new Link__[size];
        }
    };
}
