/*
 * Pairs a nested Action_ value with a text string and copies both through an Android Parcel.
 * writeToParcel and the Parcel constructor, reached through CREATOR, must handle action first and
 * then text.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Link_ implements Parcelable {

    public Action_ getAction() {
        return action;
    }

    public void setAction(Action_ action) {
        this.action = action;
    }

    public Link_ withAction(Action_ action) {
        this.action = action;
        return this;
    }

    /**
     * Starts as a new Action_, so getAction on a fresh Link_ is not null. setAction can still
     * store null, and that null is written and read back as null.
     */
    private Action_ action = new Action_();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Link_ withText(String text) {
        this.text = text;
        return this;
    }

    private String text = "";

    public Link_() {
    }

    protected Link_(Parcel in) {
        // Passing the Action_ class loader lets readValue resolve the nested type when it was
        // written as a Parcelable. The cast fails if a value of another type sits at this
        // position.
        this.action = (Action_) in.readValue(Action_.class.getClassLoader());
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

    public static final Parcelable.Creator<Link_> CREATOR = new Parcelable.Creator<Link_>() {
        @Override
        public Link_ createFromParcel(Parcel source) {
            return new Link_(source);
        }

        @Override
        public Link_[] newArray(int size) {
            return new Link_[size];
        }
    };
}
