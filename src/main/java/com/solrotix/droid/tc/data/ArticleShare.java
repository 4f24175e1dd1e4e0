/*
 * Carries a shared article's headline, description and nested link through an Android Parcel, so
 * it can be passed between components.
 */
package com.solrotix.droid.tc.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleShare implements Parcelable {
    public String headline;
    public String description;
    public ArticleShareLink link;

    public ArticleShare() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and both orders must change
     * together. The link is rebuilt with ArticleShareLink's class loader.
     */
    protected ArticleShare(Parcel in) {
        headline = in.readString();
        description = in.readString();
        link = in.readParcelable(ArticleShareLink.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headline);
        dest.writeString(description);
        dest.writeParcelable(link, flags);
    }

    public static final Creator<ArticleShare> CREATOR = new Creator<ArticleShare>() {
        @Override
        public ArticleShare createFromParcel(Parcel in) {
            return new ArticleShare(in);
        }

        @Override
        public ArticleShare[] newArray(int size) {
            return new ArticleShare[size];
        }
    };
}
