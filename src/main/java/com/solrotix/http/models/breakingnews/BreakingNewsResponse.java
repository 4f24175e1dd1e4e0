/*
 * Wraps a single BreakingNews object so it can pass between Android components as a Parcelable.
 * writeToParcel stores that one value, and CREATOR rebuilds a fresh instance from it.
 */
package com.solrotix.http.models.breakingnews;

import android.os.Parcel;
import android.os.Parcelable;

public class BreakingNewsResponse implements Parcelable {

    /**
     * Starts as an empty BreakingNews rather than null, but the setter and the parcel reader can
     * replace it with any value, including null.
     */
    private BreakingNews breakingNews = new BreakingNews();

    /**
     * @return The breakingNews
     */
    public BreakingNews getBreakingNews() {
        return breakingNews;
    }

    /**
     * @param breakingNews The breakingNews
     */
    public void setBreakingNews(BreakingNews breakingNews) {
        this.breakingNews = breakingNews;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(breakingNews);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakingNewsResponse> CREATOR
            = new Parcelable.Creator<BreakingNewsResponse>() {

        public BreakingNewsResponse createFromParcel(Parcel in) {
            BreakingNewsResponse instance = new BreakingNewsResponse();
            // readValue resolves the type recorded by writeValue, using the class loader given
            // here.
            instance.breakingNews = (BreakingNews) in.readValue(BreakingNews.class.getClassLoader());
            return instance;
        }

        public BreakingNewsResponse[] newArray(int size) {
            return new BreakingNewsResponse[size];
        }

    };
}
