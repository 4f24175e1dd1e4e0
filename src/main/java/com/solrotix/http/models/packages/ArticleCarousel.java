package com.solrotix.http.models.packages;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One article-carousel entry of a paywall. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArticleCarousel implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleCarousel> CREATOR = new Creator<ArticleCarousel>() {

        public ArticleCarousel createFromParcel(Parcel in) {
            ArticleCarousel instance = new ArticleCarousel();
            return instance;
        }

        public ArticleCarousel[] newArray(int size) {
            return new ArticleCarousel[size];
        }
    };
}
