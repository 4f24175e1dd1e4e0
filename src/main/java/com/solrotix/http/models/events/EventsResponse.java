/*
 * Holds an event list and a URL string in a mutable bean that Android can flatten into a Parcel
 * and rebuild. writeToParcel writes the list and then the string, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.solrotix.http.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class EventsResponse implements Parcelable {

    /**
     * Starts empty rather than null. setContent and withContent store the caller's list itself, so
     * later changes to that list show up here.
     */
    private List<Content> content = new ArrayList<Content>();
    private String productAPIURL = "";

    /**
     * 
     * @return
     *     The content
     */
    public List<Content> getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * Same as setContent, but returns this so that calls can be chained.
     */
    public EventsResponse withContent(List<Content> content) {
        this.content = content;
        return this;
    }

    /**
     * 
     * @return
     *     The productAPIURL
     */
    public String getProductAPIURL() {
        return productAPIURL;
    }

    /**
     * 
     * @param productAPIURL
     *     The productAPIURL
     */
    public void setProductAPIURL(String productAPIURL) {
        this.productAPIURL = productAPIURL;
    }

    public EventsResponse withProductAPIURL(String productAPIURL) {
        this.productAPIURL = productAPIURL;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList sends each element through Parcel.writeValue, so every Content must be a type
        // that Parcel can write.
        dest.writeList(content);
        dest.writeValue(productAPIURL);
    }

    public EventsResponse() {
    }

    protected EventsResponse(Parcel in) {
        this.content = new ArrayList<Content>();
        in.readList(this.content, Content.class.getClassLoader());
        this.productAPIURL = "";
        // readValue returns whatever was written, so a null string on the sending side replaces
        // the empty default with null.
        this.productAPIURL = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventsResponse> CREATOR = new Parcelable.Creator<EventsResponse>() {
        @Override
        public EventsResponse createFromParcel(Parcel source) {
            return new EventsResponse(source);
        }

        @Override
        public EventsResponse[] newArray(int size) {
            return new EventsResponse[size];
        }
    };

}
