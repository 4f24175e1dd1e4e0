/*
 * Holds three integer settings, a list of size strings, and the team, adUnitID and
 * headerBiddingSlotUUID strings. The seven fields pass through a Parcel strictly in declaration
 * order, and both writeToParcel and createFromParcel follow that order. The setters and with
 * methods store the given value directly, and the with variants return this for chaining.
 */
package com.solrotix.http.models.clubhouses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Landscape implements Parcelable {

    /**
     * The three int fields default to 0 when never set. Nothing in this class checks their ranges
     * or how they relate to each other.
     */
    private int incontentStart;
    private int incontentMax;
    private int incontentOffset;
    /**
     * The getter returns this list itself, so changes the caller makes alter what is later
     * parceled.
     */
    private List<String> adSizes = new ArrayList<String>();
    /**
     * The strings start empty rather than null. The setters accept null, and writeValue and
     * readValue carry a null through the parcel unchanged.
     */
    private String team = "";
    private String adUnitID = "";
    private String headerBiddingSlotUUID = "";

    /**
     * @return The incontentStart
     */
    public int getIncontentStart() {
        return incontentStart;
    }

    /**
     * @param incontentStart The incontentStart
     */
    public void setIncontentStart(int incontentStart) {
        this.incontentStart = incontentStart;
    }

    public Landscape withIncontentStart(int incontentStart) {
        this.incontentStart = incontentStart;
        return this;
    }

    /**
     * @return The incontentMax
     */
    public int getIncontentMax() {
        return incontentMax;
    }

    /**
     * @param incontentMax The incontentMax
     */
    public void setIncontentMax(int incontentMax) {
        this.incontentMax = incontentMax;
    }

    public Landscape withIncontentMax(int incontentMax) {
        this.incontentMax = incontentMax;
        return this;
    }

    /**
     * @return The incontentOffset
     */
    public int getIncontentOffset() {
        return incontentOffset;
    }

    /**
     * @param incontentOffset The incontentOffset
     */
    public void setIncontentOffset(int incontentOffset) {
        this.incontentOffset = incontentOffset;
    }

    public Landscape withIncontentOffset(int incontentOffset) {
        this.incontentOffset = incontentOffset;
        return this;
    }

    /**
     * @return The adSizes
     */
    public List<String> getAdSizes() {
        return adSizes;
    }

    /**
     * @param adSizes The adSizes
     */
    public void setAdSizes(List<String> adSizes) {
        this.adSizes = adSizes;
    }

    public Landscape withAdSizes(List<String> adSizes) {
        this.adSizes = adSizes;
        return this;
    }

    /**
     * @return The team
     */
    public String getTeam() {
        return team;
    }

    /**
     * @param team The team
     */
    public void setTeam(String team) {
        this.team = team;
    }

    public Landscape withTeam(String team) {
        this.team = team;
        return this;
    }

    /**
     * @return The adUnitID
     */
    public String getAdUnitID() {
        return adUnitID;
    }

    /**
     * @param adUnitID The adUnitID
     */
    public void setAdUnitID(String adUnitID) {
        this.adUnitID = adUnitID;
    }

    public Landscape withAdUnitID(String adUnitID) {
        this.adUnitID = adUnitID;
        return this;
    }

    /**
     * @return The headerBiddingSlotUUID
     */
    public String getHeaderBiddingSlotUUID() {
        return headerBiddingSlotUUID;
    }

    /**
     * @param headerBiddingSlotUUID The headerBiddingSlotUUID
     */
    public void setHeaderBiddingSlotUUID(String headerBiddingSlotUUID) {
        this.headerBiddingSlotUUID = headerBiddingSlotUUID;
    }

    public Landscape withHeaderBiddingSlotUUID(String headerBiddingSlotUUID) {
        this.headerBiddingSlotUUID = headerBiddingSlotUUID;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each int is boxed to Integer and written with a type code. The reader unboxes it with an
        // (int) cast, so these three values must stay ints on both sides.
        dest.writeValue(incontentStart);
        dest.writeValue(incontentMax);
        dest.writeValue(incontentOffset);
        // writeList stores the list size and then each string. The list sits between the ints and
        // the strings, and the reader must reach it at the same point.
        dest.writeList(adSizes);
        dest.writeValue(team);
        dest.writeValue(adUnitID);
        dest.writeValue(headerBiddingSlotUUID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Landscape> CREATOR
            = new Parcelable.Creator<Landscape>() {

        public Landscape createFromParcel(Parcel in) {
            Landscape instance = new Landscape();
            // Reads must follow the order of writeToParcel exactly: the three ints, then the list,
            // then the three strings. The cast to int unboxes the Integer written earlier.
            instance.incontentStart = (int) in.readValue(int.class.getClassLoader());
            instance.incontentMax = (int) in.readValue(int.class.getClassLoader());
            instance.incontentOffset = (int) in.readValue(int.class.getClassLoader());
            // readList appends to the empty list created by the constructor, so adSizes ends up
            // holding the written strings in their original order.
            in.readList(instance.adSizes, String.class.getClassLoader());
            // team, adUnitID and headerBiddingSlotUUID are all strings, so reordering them would
            // not throw; the values would just land in the wrong fields.
            instance.team = (String) in.readValue(String.class.getClassLoader());
            instance.adUnitID = (String) in.readValue(String.class.getClassLoader());
            instance.headerBiddingSlotUUID = (String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        public Landscape[] newArray(int size) {
            return new Landscape[size];
        }

    };
}
