package com.fentatia.player.catchup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of PlaybackRange values that can travel through a Parcel as a typed list; ranges read
 * back from a Parcel keep only their times.
 */
public class PlaybackRangeList extends ArrayList<PlaybackRange> implements Parcelable {

    public PlaybackRangeList(int initialCapacity) {
        super(initialCapacity);
    }

    public PlaybackRangeList() {
        super();
    }

    public PlaybackRangeList(Collection<? extends PlaybackRange> c) {
        super(c);
    }

    protected PlaybackRangeList(Parcel in) {
        this.addAll(in.createTypedArrayList(PlaybackRange.CREATOR));
    }

    /**
     * Takes start, end pairs: (0, 1000, 5000, 6000) gives two ranges. An odd trailing value is
     * dropped, so (0, 1000, 5000) gives one range, and fewer than two values give an empty list.
     */
    public PlaybackRangeList(long... set) {
        for (int i = 1; i < set.length; i += 2) {
            add(new PlaybackRange(set[i-1], set[i]));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaybackRangeList> CREATOR = new Creator<PlaybackRangeList>() {
        @Override
        public PlaybackRangeList createFromParcel(Parcel in) {
            return new PlaybackRangeList(in);
        }

        @Override
        public PlaybackRangeList[] newArray(int size) {
            return new PlaybackRangeList[size];
        }
    };
}
