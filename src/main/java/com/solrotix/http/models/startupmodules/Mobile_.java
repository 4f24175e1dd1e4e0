/*
 * Groups a ProgressiveDownload_ value and a Source_ value, each starting as a fresh instance, and
 * copies both through an Android Parcel. writeToParcel writes progressiveDownload and then source,
 * and the Parcel constructor called from CREATOR reads them in that order. A new field must
 * therefore be added at the same position in both methods.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Mobile_ implements Parcelable {

    public ProgressiveDownload_ getProgressiveDownload() {
        return progressiveDownload;
    }

    public void setProgressiveDownload(ProgressiveDownload_ progressiveDownload) {
        this.progressiveDownload = progressiveDownload;
    }

    /**
     * Returns this for chaining: new Mobile_().withProgressiveDownload(p).withSource(s) fills both
     * fields on one object.
     */
    public Mobile_ withProgressiveDownload(ProgressiveDownload_ progressiveDownload) {
        this.progressiveDownload = progressiveDownload;
        return this;
    }

    private ProgressiveDownload_ progressiveDownload = new ProgressiveDownload_();

    public Source_ getSource() {
        return source;
    }

    public void setSource(Source_ source) {
        this.source = source;
    }

    public Mobile_ withSource(Source_ source) {
        this.source = source;
        return this;
    }

    private Source_ source = new Source_();

    public Mobile_() {
    }

    protected Mobile_(Parcel in) {
        this.progressiveDownload = (ProgressiveDownload_) in.readValue(ProgressiveDownload_.class.getClassLoader());
        this.source = (Source_) in.readValue(Source_.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(progressiveDownload);
        dest.writeValue(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Mobile_> CREATOR = new Parcelable.Creator<Mobile_>() {
        @Override
        public Mobile_ createFromParcel(Parcel source) {
            return new Mobile_(source);
        }

        @Override
        public Mobile_[] newArray(int size) {
            return new Mobile_[size];
        }
    };
}
