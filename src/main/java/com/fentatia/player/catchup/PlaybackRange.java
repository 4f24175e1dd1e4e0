package com.fentatia.player.catchup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a start and end time in milliseconds plus an optional object of a caller-chosen type; only
 * the two times take part in parcelling, equality, hashing and toString, so two ranges with
 * different native objects compare equal, and a range read back from a Parcel always has a null
 * native object.
 */
public class PlaybackRange<T> implements Parcelable {

    public final long startMs;
    public final long endMs;
    public final T nativeObj;

    public PlaybackRange(long startMs, long endMs) {
        this(startMs, endMs, null);
    }

    public PlaybackRange(long startMs, long endMs, T nativeObj) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.nativeObj = nativeObj;
    }

    protected PlaybackRange(Parcel in) {
        startMs = in.readLong();
        endMs = in.readLong();
        // Nothing for this field is written to the Parcel, so it cannot be restored.
        nativeObj = null;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startMs);
        dest.writeLong(endMs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaybackRange> CREATOR = new Creator<PlaybackRange>() {
        @SuppressWarnings("unchecked")
        @Override
        public PlaybackRange createFromParcel(Parcel in) {
            return new PlaybackRange<>(in);
        }

        @Override
        public PlaybackRange[] newArray(int size) {
            return new PlaybackRange[size];
        }
    };

    @Override
    public String toString() {
        return "PlaybackRange(" + startMs + ", " + endMs + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a subclass instance never equals a plain PlaybackRange with the
        // same times.
        if (o == null || getClass() != o.getClass()) return false;

        PlaybackRange that = (PlaybackRange) o;

        if (startMs != that.startMs) return false;
        return endMs == that.endMs;

    }

    @Override
    public int hashCode() {
        // Folds each long to an int the way Long.hashCode does; for (0, 1000) this line gives 0
        // and the result is 31*0 + 1000 = 1000.
        int result = (int) (startMs ^ (startMs >>> 32));
        result = 31 * result + (int) (endMs ^ (endMs >>> 32));
        return result;
    }
}
