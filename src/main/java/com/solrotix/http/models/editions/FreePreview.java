/*
 * Holds two integers, timeFrame and timeInterval, both 0 by default, with getters, setters and
 * chaining with-methods. It parcels them so that an Edition can carry it as a nested value.
 */
package com.solrotix.http.models.editions;

import android.os.Parcel;
import android.os.Parcelable;

public class FreePreview implements Parcelable {

    private int timeFrame;
    private int timeInterval;

    public int getTimeFrame() {
        return timeFrame;
    }

    public void setTimeFrame(int timeFrame) {
        this.timeFrame = timeFrame;
    }

    /**
     * Returns this same instance, so setters can be chained.
     */
    public FreePreview withTimeFrame(int timeFrame) {
        this.timeFrame = timeFrame;
        return this;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public FreePreview withTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
        return this;
    }

    public FreePreview() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ints are written as boxed Integer values, timeFrame first. createFromParcel must
        // read them in that order because both slots hold the same type, so a swap would go
        // unnoticed. For example, 30 and 5 would come back as 5 and 30.
        dest.writeValue(this.timeFrame);
        dest.writeValue(this.timeInterval);
    }

    public static final Parcelable.Creator<FreePreview> CREATOR = new Parcelable.Creator<FreePreview>() {
        @Override
        public FreePreview createFromParcel(Parcel source) {
            FreePreview preview = new FreePreview();
            preview.timeFrame = (Integer) source.readValue(int.class.getClassLoader());
            preview.timeInterval = (Integer) source.readValue(int.class.getClassLoader());
            return preview;
        }

        @Override
        public FreePreview[] newArray(int size) {
            return new FreePreview[size];
        }
    };
}
