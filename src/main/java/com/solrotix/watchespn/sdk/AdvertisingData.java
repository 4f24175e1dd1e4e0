package com.solrotix.watchespn.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad-targeting and consent values passed between components as a Parcelable. All fields are fixed
 * at construction.
 */
public class AdvertisingData implements Parcelable {

    final boolean devEnvironment;
    final String ppid;
    final boolean isMute;
    final boolean isAutoPlay;
    final String consentMode;
    final HashMap<String, String> additionalValues;
    final String videoPlayerSize;

    final String fcap;

    final String hip;
    final String rdp;
    final String usPrivacy;
    final String tcString;
    final String addtlConsent;

    final int videoPlayerWidth;
    final int videoPlayerHeight;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (devEnvironment ? 1 : 0));
        dest.writeString(ppid);
        dest.writeString(fcap);
        dest.writeByte((byte) (isAutoPlay ? 1 : 0));
        dest.writeByte((byte) (isMute ? 1 : 0));
        dest.writeString(videoPlayerSize);
        dest.writeInt(videoPlayerHeight);
        dest.writeInt(videoPlayerWidth);
        dest.writeString(hip);
        dest.writeString(rdp);
        dest.writeString(usPrivacy);
        dest.writeString(tcString);
        dest.writeString(addtlConsent);
        dest.writeString(consentMode);
        // A size of -1 marks a null map so the reader can tell it from an empty one. Keys and
        // values follow in pairs.
        if (additionalValues != null) {
            dest.writeInt(additionalValues.size());
            for (Map.Entry<String, String> entry : additionalValues.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        } else {
            dest.writeInt(-1);
        }
    }

    public static final Creator<AdvertisingData> CREATOR = new Creator<AdvertisingData>() {
        @Override
        public AdvertisingData createFromParcel(Parcel in) {
            return new AdvertisingData(in);
        }

        @Override
        public AdvertisingData[] newArray(int size) {
            return new AdvertisingData[size];
        }
    };

    /**
     * additionalValues is kept as the builder's own map, not copied again.
     */
    private AdvertisingData(Builder builder) {
        this.devEnvironment = builder.devEnvironment;
        this.ppid = builder.ppid;
        this.fcap = builder.fcap;
        this.isAutoPlay = builder.isAutoPlay;
        this.isMute = builder.isMute;
        this.additionalValues = builder.additionalValues;
        this.hip = builder.hip;
        this.rdp = builder.rdp;
        this.usPrivacy = builder.usPrivacy;
        this.tcString = builder.tcString;
        this.addtlConsent = builder.addtlConsent;
        this.consentMode = builder.consentMode;
        // Integer.MIN_VALUE means a setter was never called. Unless both dimensions are set, size
        // is null and both ints are 0. For example, width 640 and height 360 give "640x360".
        if (builder.videoPlayerWidth == Integer.MIN_VALUE || builder.videoPlayerHeight == Integer.MIN_VALUE) {
            this.videoPlayerSize = null;
            this.videoPlayerHeight = 0;
            this.videoPlayerWidth = 0;
        } else {
            this.videoPlayerSize = builder.videoPlayerWidth + "x" + builder.videoPlayerHeight;
            this.videoPlayerHeight =  builder.videoPlayerHeight;
            this.videoPlayerWidth =  builder.videoPlayerWidth;
        }
    }

    private AdvertisingData(Parcel in) {
        devEnvironment = in.readByte() != 0;
        ppid = in.readString();
        fcap = in.readString();
        isAutoPlay = in.readByte() != 0;
        isMute = in.readByte() != 0;
        videoPlayerSize = in.readString();
        videoPlayerHeight = in.readInt();
        videoPlayerWidth = in.readInt();
        hip = in.readString();
        rdp = in.readString();
        usPrivacy = in.readString();
        tcString = in.readString();
        addtlConsent = in.readString();
        consentMode = in.readString();
        // Any negative size restores null, and zero gives an empty map.
        int size = in.readInt();
        if (size >= 0) {
            additionalValues = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                String value = in.readString();
                additionalValues.put(key, value);
            }
        } else {
            this.additionalValues = null;
        }
    }

    /**
     * Unset strings stay null and unset booleans are false.
     */
    public static class Builder {
        private boolean devEnvironment = false;
        private String ppid = null;
        private String fcap = null;
        private boolean isAutoPlay = false;
        private boolean isMute = false;
        private HashMap<String, String> additionalValues = null;
        /**
         * MIN_VALUE is the "not set" marker checked by the AdvertisingData constructor, so it
         * cannot be passed as a real dimension.
         */
        private int videoPlayerWidth = Integer.MIN_VALUE;
        private int videoPlayerHeight = Integer.MIN_VALUE;

        private String hip = null;
        private String rdp = null;
        private String usPrivacy = null;
        private String tcString = null;
        private String addtlConsent = null;
        private String consentMode = null;

        public Builder devEnvironment(boolean devEnvironment) {
            this.devEnvironment = devEnvironment;
            return this;
        }

        public Builder ppid(String ppid) {
            this.ppid = ppid;
            return this;
        }

        public Builder fcap(String fcap) {
            this.fcap = fcap;
            return this;
        }

        public Builder autoPlay(boolean autoPlay) {
            this.isAutoPlay = autoPlay;
            return this;
        }

        public Builder mute(boolean mute) {
            this.isMute = mute;
            return this;
        }

        /**
         * Copies the map, so the caller's later changes do not reach the builder. A null map
         * throws NullPointerException from the HashMap constructor.
         */
        public Builder additionalValues(Map<String, String> values) {
            this.additionalValues = new HashMap(values);
            return this;
        }

        public Builder videoPlayerWidth(int videoPlayerWidth) {
            this.videoPlayerWidth = videoPlayerWidth;
            return this;
        }

        public Builder videoPlayerHeight(int videoPlayerHeight) {
            this.videoPlayerHeight = videoPlayerHeight;
            return this;
        }

        public Builder hip(String hip) {
            this.hip = hip;
            return this;
        }

        public Builder rdp(String rdp) {
            this.rdp = rdp;
            return this;
        }

        public Builder usPrivacy(String usPrivacy) {
            this.usPrivacy = usPrivacy;
            return this;
        }

        public Builder tcString(String tcString) {
            this.tcString = tcString;
            return this;
        }

        public Builder addtlConsent(String addtlConsent) {
            this.addtlConsent = addtlConsent;
            return this;
        }

        public Builder consentMode(String consentMode) {
            this.consentMode = consentMode;
            return this;
        }

        /**
         * Every object built shares the builder's current additionalValues map.
         */
        public AdvertisingData build() {
            return new AdvertisingData(this);
        }
    }
}
