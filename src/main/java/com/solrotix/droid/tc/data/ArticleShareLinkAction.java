/*
 * Forms the innermost parcelable part of a shared article link and holds three strings: url, type
 * and fullURL.
 */
package com.solrotix.droid.tc.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleShareLinkAction implements Parcelable {
    public String url;
    public String type;
    public String fullURL;

    public ArticleShareLinkAction() {
    }

    /**
     * Reads url, type and fullURL in exactly the order writeToParcel writes them. Any change to
     * one order must be mirrored in the other, or values land in the wrong fields. Null strings
     * round-trip as null.
     */
    protected ArticleShareLinkAction(Parcel in) {
        url = in.readString();
        type = in.readString();
        fullURL = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(fullURL);
    }

    public static final Creator<ArticleShareLinkAction> CREATOR = new Creator<ArticleShareLinkAction>() {
        @Override
        public ArticleShareLinkAction createFromParcel(Parcel in) {
            return new ArticleShareLinkAction(in);
        }

        @Override
        public ArticleShareLinkAction[] newArray(int size) {
            return new ArticleShareLinkAction[size];
        }
    };
}
