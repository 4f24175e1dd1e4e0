/*
 * Carries a list of Edition objects together with an integer currentTrigger, and parcels both so
 * the whole response can move between Android components. The list starts as an empty ArrayList.
 * getEditions returns that live list rather than a copy, so callers that change it change this
 * response.
 */
package com.solrotix.http.models.editions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EditionsResponse implements Parcelable {

    private int currentTrigger;
    private List<Edition> editions = new ArrayList<>();

    public int getCurrentTrigger() {
        return currentTrigger;
    }

    public void setCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
    }

    public EditionsResponse withCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
        return this;
    }

    public List<Edition> getEditions() {
        return editions;
    }

    public void setEditions(List<Edition> editions) {
        this.editions = editions;
    }

    public EditionsResponse withEditions(List<Edition> editions) {
        this.editions = editions;
        return this;
    }

    public EditionsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes currentTrigger to an Integer. writeList then writes the list size
        // followed by each Edition, and each Edition carries its class name and is written by its
        // own writeToParcel.
        dest.writeValue(this.currentTrigger);
        dest.writeList(this.editions);
    }

    public static final Parcelable.Creator<EditionsResponse> CREATOR = new Parcelable.Creator<EditionsResponse>() {
        @Override
        public EditionsResponse createFromParcel(Parcel source) {
            EditionsResponse response = new EditionsResponse();
            // Reads in the same order as written. The unboxing cast relies on an Integer sitting
            // first. readList appends into the empty list of the new instance and finds
            // Edition.CREATOR through Edition's class loader.
            response.currentTrigger = (Integer) source.readValue(int.class.getClassLoader());
            source.readList(response.editions, Edition.class.getClassLoader());
            return response;
        }

        @Override
        public EditionsResponse[] newArray(int size) {
            return new EditionsResponse[size];
        }
    };
}
