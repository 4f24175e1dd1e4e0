/*
 * Holds three int values, a list of size strings and three strings, with getters, setters and
 * chaining with methods that change and return this same object. Strings start empty and the list
 * starts as a new empty ArrayList, so on a fresh object none of them is null. It can cross an
 * Android Parcel: writeToParcel lays the values out in a fixed order, and CREATOR builds a new
 * instance and reads them back in that order.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Portrait implements Parcelable {

    private int incontentStart;
    private int incontentMax;
    private int incontentOffset;
    /**
     * Created at construction because createFromParcel fills this list in place with readList
     * rather than assigning a new one.
     */
    private List<String> adSizes = new ArrayList<String>();
    private String team = "";
    private String adUnitID = "";
    private String headerBiddingSlotUUID = "";

    /**
     *
     * @return
     *     The incontentStart
     */
    public int getIncontentStart() {
        return incontentStart;
    }

    /**
     *
     * @param incontentStart
     *     The incontentStart
     */
    public void setIncontentStart(int incontentStart) {
        this.incontentStart = incontentStart;
    }

    public Portrait withIncontentStart(int incontentStart) {
        this.incontentStart = incontentStart;
        return this;
    }

    /**
     *
     * @return
     *     The incontentMax
     */
    public int getIncontentMax() {
        return incontentMax;
    }

    /**
     *
     * @param incontentMax
     *     The incontentMax
     */
    public void setIncontentMax(int incontentMax) {
        this.incontentMax = incontentMax;
    }

    public Portrait withIncontentMax(int incontentMax) {
        this.incontentMax = incontentMax;
        return this;
    }

    /**
     *
     * @return
     *     The incontentOffset
     */
    public int getIncontentOffset() {
        return incontentOffset;
    }

    /**
     *
     * @param incontentOffset
     *     The incontentOffset
     */
    public void setIncontentOffset(int incontentOffset) {
        this.incontentOffset = incontentOffset;
    }

    public Portrait withIncontentOffset(int incontentOffset) {
        this.incontentOffset = incontentOffset;
        return this;
    }

    /**
     *
     * @return
     *     The adSizes
     */
    public List<String> getAdSizes() {
        // Returns the stored list itself, so adding to or clearing the result changes this object.
        return adSizes;
    }

    /**
     *
     * @param adSizes
     *     The adSizes
     */
    public void setAdSizes(List<String> adSizes) {
        // Stores the given reference as is; later changes the caller makes to that list show
        // through this object, and a null list is allowed and parcelled as a null list.
        this.adSizes = adSizes;
    }

    public Portrait withAdSizes(List<String> adSizes) {
        this.adSizes = adSizes;
        return this;
    }

    /**
     *
     * @return
     *     The team
     */
    public String getTeam() {
        return team;
    }

    /**
     *
     * @param team
     *     The team
     */
    public void setTeam(String team) {
        this.team = team;
    }

    public Portrait withTeam(String team) {
        this.team = team;
        return this;
    }

    /**
     *
     * @return
     *     The adUnitID
     */
    public String getAdUnitID() {
        return adUnitID;
    }

    /**
     *
     * @param adUnitID
     *     The adUnitID
     */
    public void setAdUnitID(String adUnitID) {
        this.adUnitID = adUnitID;
    }

    public Portrait withAdUnitID(String adUnitID) {
        this.adUnitID = adUnitID;
        return this;
    }

    /**
     *
     * @return
     *     The headerBiddingSlotUUID
     */
    public String getHeaderBiddingSlotUUID() {
        return headerBiddingSlotUUID;
    }

    /**
     *
     * @param headerBiddingSlotUUID
     *     The headerBiddingSlotUUID
     */
    public void setHeaderBiddingSlotUUID(String headerBiddingSlotUUID) {
        this.headerBiddingSlotUUID = headerBiddingSlotUUID;
    }

    public Portrait withHeaderBiddingSlotUUID(String headerBiddingSlotUUID) {
        this.headerBiddingSlotUUID = headerBiddingSlotUUID;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints are boxed to Integer and written with a type tag, which is why createFromParcel
        // casts to Integer before unboxing.
        dest.writeValue(incontentStart);
        dest.writeValue(incontentMax);
        dest.writeValue(incontentOffset);
        // writeList stores the size and then each entry; a null list is written as a size of -1.
        dest.writeList(adSizes);
        dest.writeValue(team);
        dest.writeValue(adUnitID);
        dest.writeValue(headerBiddingSlotUUID);
    }

    public static final Parcelable.Creator<Portrait> CREATOR = new Parcelable.Creator<Portrait>() {
        @Override
        public Portrait createFromParcel(Parcel source) {
            Portrait obj = new Portrait();
            // Reads must follow the write order exactly: three ints, then the list, then three
            // strings.
            obj.incontentStart = (Integer) source.readValue(int.class.getClassLoader());
            obj.incontentMax = (Integer) source.readValue(int.class.getClassLoader());
            obj.incontentOffset = (Integer) source.readValue(int.class.getClassLoader());
            // Appends into the empty list made by the constructor; a list written as null comes
            // back empty, not null, since a size of -1 adds no entries.
            source.readList(obj.adSizes, String.class.getClassLoader());
            obj.team = (String) source.readValue(String.class.getClassLoader());
            obj.adUnitID = (String) source.readValue(String.class.getClassLoader());
            obj.headerBiddingSlotUUID = (String) source.readValue(String.class.getClassLoader());
            return obj;
        }

        @Override
        public Portrait[] newArray(int size) {
            return new Portrait[size];
        }
    };

}
