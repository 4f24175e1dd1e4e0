/*
 * Wraps a single GameDetails so it can be set, chained and passed through a Parcel. writeToParcel
 * hands the nested object to writeValue, which records its class name. The constructor then
 * rebuilds it through that class's CREATOR.
 */
package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

public class Overrides implements Parcelable {

    private GameDetails gameDetails = new GameDetails();

    /**
     * 
     * @return
     *     The gameDetails
     */
    public GameDetails getGameDetails() {
        return gameDetails;
    }

    /**
     * 
     * @param gameDetails
     *     The gameDetails
     */
    public void setGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
    }

    public Overrides withGameDetails(GameDetails gameDetails) {
        this.gameDetails = gameDetails;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also accepts null, and in that case gameDetails comes back as null on the
        // reading side.
        dest.writeValue(gameDetails);
    }

    public Overrides() {
        this.gameDetails = new GameDetails();
    }

    protected Overrides(Parcel in) {
        this.gameDetails = new GameDetails();
        // The GameDetails class loader is needed so that readValue can resolve the class name
        // written by writeToParcel.
        this.gameDetails = (GameDetails) in.readValue(GameDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<Overrides> CREATOR = new Parcelable.Creator<Overrides>() {
        @Override
        public Overrides createFromParcel(Parcel source) {
            return new Overrides(source);
        }

        @Override
        public Overrides[] newArray(int size) {
            return new Overrides[size];
        }
    };
}
