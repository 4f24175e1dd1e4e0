/*
 * Groups three nested values, a ProgressiveDownload, a Source and a Streaming, each starting as a
 * fresh instance, and copies them through an Android Parcel. writeToParcel writes them in the
 * order progressiveDownload, source, streaming. The Parcel constructor used by CREATOR reads them
 * back in exactly that order. Each readValue result is cast to a specific type, so if the order
 * gets out of step, a cast fails whenever the stored types differ.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

public class Mobile implements Parcelable {

    public ProgressiveDownload getProgressiveDownload() {
        return progressiveDownload;
    }

    public void setProgressiveDownload(ProgressiveDownload progressiveDownload) {
        this.progressiveDownload = progressiveDownload;
    }

    public Mobile withProgressiveDownload(ProgressiveDownload progressiveDownload) {
        this.progressiveDownload = progressiveDownload;
        return this;
    }

    private ProgressiveDownload progressiveDownload = new ProgressiveDownload();

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Mobile withSource(Source source) {
        this.source = source;
        return this;
    }

    private Source source = new Source();

    public Streaming getStreaming() {
        return streaming;
    }

    public void setStreaming(Streaming streaming) {
        this.streaming = streaming;
    }

    public Mobile withStreaming(Streaming streaming) {
        this.streaming = streaming;
        return this;
    }

    private Streaming streaming = new Streaming();

    public Mobile() {
    }

    protected Mobile(Parcel in) {
        // Each nested class loader lets readValue locate that type's creator. A value that was
        // written as null comes back as null and replaces the fresh default instance.
        this.progressiveDownload = (ProgressiveDownload) in.readValue(ProgressiveDownload.class.getClassLoader());
        this.source = (Source) in.readValue(Source.class.getClassLoader());
        this.streaming = (Streaming) in.readValue(Streaming.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(progressiveDownload);
        dest.writeValue(source);
        dest.writeValue(streaming);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Mobile> CREATOR = new Parcelable.Creator<Mobile>() {
        @Override
        public Mobile createFromParcel(Parcel source) {
            return new Mobile(source);
        }

        @Override
        public Mobile[] newArray(int size) {
            return new Mobile[size];
        }
    };
}
