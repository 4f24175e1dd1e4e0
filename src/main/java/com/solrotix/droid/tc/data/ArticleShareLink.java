/*
 * Holds the parcelable link of a shared article, pairing display text with a nested
 * ArticleShareLinkAction.
 */
package com.solrotix.droid.tc.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleShareLink implements Parcelable {
    public ArticleShareLinkAction action;
    public String text;

    public ArticleShareLink() {
    }

    /**
     * Reads the action first and then the text, matching writeToParcel, so both must change
     * together. The nested action is rebuilt through its own CREATOR.
     */
    protected ArticleShareLink(Parcel in) {
        action = in.readParcelable(ArticleShareLinkAction.class.getClassLoader());
        text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(action, flags);
        dest.writeString(text);
    }

    public static final Creator<ArticleShareLink> CREATOR = new Creator<ArticleShareLink>() {
        @Override
        public ArticleShareLink createFromParcel(Parcel in) {
            return new ArticleShareLink(in);
        }

        @Override
        public ArticleShareLink[] newArray(int size) {
            return new ArticleShareLink[size];
        }
    };
}
