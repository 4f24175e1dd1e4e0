/*
 * Holds ten display-format strings that Jackson fills from JSON through the @JsonProperty field
 * mappings, and lets them travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a matched pair. A Parcel stores values only in sequence, with no
 * field names, so both must walk the fields in the same order. Every field starts as an empty
 * string rather than null, so a new or partly filled instance returns non-null values from its
 * getters. A setter or a parceled null can still put null in a field.
 */
package com.solrotix.http.models.dateformats;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DateFormats implements Parcelable{

    @JsonProperty("calendarHeaderDateOne")
    private String calendarHeaderDateOne = "";
    @JsonProperty("calendarHeaderDateTwo")
    private String calendarHeaderDateTwo = "";
    @JsonProperty("listenDate")
    private String listenDate = "";
    @JsonProperty("listenPlayerDate")
    private String listenPlayerDate = "";
    @JsonProperty("listenTime12")
    private String listenTime12 = "";
    @JsonProperty("listenTime24")
    private String listenTime24 = "";
    @JsonProperty("newsArticlesDate")
    private String newsArticlesDate = "";
    @JsonProperty("newsArticlesTime12")
    private String newsArticlesTime12 = "";
    @JsonProperty("newsArticlesTime24")
    private String newsArticlesTime24 = "";
    @JsonProperty("scoreCellsDate")
    private String scoreCellsDate = "";

    public String getCalendarHeaderDateOne() {
        return calendarHeaderDateOne;
    }

    public void setCalendarHeaderDateOne(String calendarHeaderDateOne) {
        this.calendarHeaderDateOne = calendarHeaderDateOne;
    }

    public String getCalendarHeaderDateTwo() {
        return calendarHeaderDateTwo;
    }

    public void setCalendarHeaderDateTwo(String calendarHeaderDateTwo) {
        this.calendarHeaderDateTwo = calendarHeaderDateTwo;
    }

    public String getListenDate() {
        return listenDate;
    }

    public void setListenDate(String listenDate) {
        this.listenDate = listenDate;
    }

    public String getListenPlayerDate() {
        return listenPlayerDate;
    }

    public void setListenPlayerDate(String listenPlayerDate) {
        this.listenPlayerDate = listenPlayerDate;
    }

    public String getListenTime12() {
        return listenTime12;
    }

    public void setListenTime12(String listenTime12) {
        this.listenTime12 = listenTime12;
    }

    public String getListenTime24() {
        return listenTime24;
    }

    public void setListenTime24(String listenTime24) {
        this.listenTime24 = listenTime24;
    }

    public String getNewsArticlesDate() {
        return newsArticlesDate;
    }

    public void setNewsArticlesDate(String newsArticlesDate) {
        this.newsArticlesDate = newsArticlesDate;
    }

    public String getNewsArticlesTime12() {
        return newsArticlesTime12;
    }

    public void setNewsArticlesTime12(String newsArticlesTime12) {
        this.newsArticlesTime12 = newsArticlesTime12;
    }

    public String getNewsArticlesTime24() {
        return newsArticlesTime24;
    }

    public void setNewsArticlesTime24(String newsArticlesTime24) {
        this.newsArticlesTime24 = newsArticlesTime24;
    }

    public String getScoreCellsDate() {
        return scoreCellsDate;
    }

    public void setScoreCellsDate(String scoreCellsDate) {
        this.scoreCellsDate = scoreCellsDate;
    }

    /**
     * Writes every field with writeValue, which puts a type tag before each value, so a null
     * String survives the round trip and comes back as null. Example: calendarHeaderDateOne is the
     * first value in the parcel, so createFromParcel must also read it first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.calendarHeaderDateOne);
        dest.writeValue(this.calendarHeaderDateTwo);
        dest.writeValue(this.listenDate);
        dest.writeValue(this.listenPlayerDate);
        dest.writeValue(this.listenTime12);
        dest.writeValue(this.listenTime24);
        dest.writeValue(this.newsArticlesDate);
        dest.writeValue(this.newsArticlesTime12);
        dest.writeValue(this.newsArticlesTime24);
        dest.writeValue(this.scoreCellsDate);
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The no-argument constructor is what createFromParcel calls. Jackson also needs it, because
     * Jackson builds the object first and then sets the fields it finds in the JSON.
     */
    public DateFormats(){

    }

    /**
     * Android finds this public static field by the name CREATOR when it reads a DateFormats back
     * from a Parcel, for example through readValue in DateFormatsResponse.
     */
    public static final Creator<DateFormats> CREATOR = new Creator<DateFormats>() {
        @Override
        public DateFormats createFromParcel(Parcel source) {
            DateFormats formats = new DateFormats();
            // Reads the ten values in exactly the order writeToParcel wrote them. Every entry is a
            // String, so the casts cannot catch a mistake in the order. Swapping two lines here
            // would silently put, for instance, the listenDate text into calendarHeaderDateTwo.
            formats.calendarHeaderDateOne = (String) source.readValue(String.class.getClassLoader());
            formats.calendarHeaderDateTwo = (String) source.readValue(String.class.getClassLoader());
            formats.listenDate = (String) source.readValue(String.class.getClassLoader());
            formats.listenPlayerDate = (String) source.readValue(String.class.getClassLoader());
            formats.listenTime12 = (String) source.readValue(String.class.getClassLoader());
            formats.listenTime24 = (String) source.readValue(String.class.getClassLoader());
            formats.newsArticlesDate = (String) source.readValue(String.class.getClassLoader());
            formats.newsArticlesTime12 = (String) source.readValue(String.class.getClassLoader());
            formats.newsArticlesTime24 = (String) source.readValue(String.class.getClassLoader());
            formats.scoreCellsDate = (String) source.readValue(String.class.getClassLoader());
            return formats;
        }

        // Supplies Parcel with a typed array of the requested size. Its slots start out null.
        @Override
        public DateFormats[] newArray(int size) {
            return new DateFormats[size];
        }
    };
}
