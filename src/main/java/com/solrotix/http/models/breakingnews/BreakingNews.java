package com.solrotix.http.models.breakingnews;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One breaking-news entry of the breaking-news feed. No caller reads its fields; the keys of its JSON object are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BreakingNews implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakingNews> CREATOR = new Creator<BreakingNews>() {

        public BreakingNews createFromParcel(Parcel in) {
            BreakingNews instance = new BreakingNews();
            return instance;
        }

        public BreakingNews[] newArray(int size) {
            return new BreakingNews[size];
        }
    };
}
