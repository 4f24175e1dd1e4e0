/*
 * Holds a sport name, a numeric game id and an event name, and lets Android flatten them into a
 * Parcel and rebuild them. writeToParcel emits the three values in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order, so both must change
 * together.
 */
package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

public class Analytics implements Parcelable {

    /**
     * Strings default to empty, so a new instance holds no null until a setter passes one.
     */
    private String sportName = "";
    private int gameId;
    private String eventName = "";

    public static final Creator<Analytics> CREATOR = new Creator<Analytics>() {

        @Override
        public Analytics createFromParcel(Parcel in) {
            return new Analytics(in);
        }

        @Override
        public Analytics[] newArray(int size) {
            return (new Analytics[size]);
        }

    };

    public Analytics() {
    }

    protected Analytics(Parcel in) {
        this.sportName = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue boxed gameId to an Integer; this cast unboxes it and throws if a value of
        // another type sits at this position.
        this.gameId = ((int) in.readValue((int.class.getClassLoader())));
        this.eventName = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sportName);
        dest.writeValue(gameId);
        dest.writeValue(eventName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public String getSportName() {
        return sportName;
    }

    @SuppressWarnings("unused")
    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    @SuppressWarnings("unused")
    public Analytics withSportName(String sportName) {
        this.sportName = sportName;
        return this;
    }

    @SuppressWarnings("unused")
    public int getGameId() {
        return gameId;
    }

    @SuppressWarnings("unused")
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    @SuppressWarnings("unused")
    public Analytics withGameId(int gameId) {
        this.gameId = gameId;
        return this;
    }

    @SuppressWarnings("unused")
    public String getEventName() {
        return eventName;
    }

    @SuppressWarnings("unused")
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @SuppressWarnings("unused")
    public Analytics withEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

}
