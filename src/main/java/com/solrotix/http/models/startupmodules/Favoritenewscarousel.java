/*
 * Describes a page of content items together with paging and refresh numbers. It holds a list of
 * Content, a product API URL, a results limit, offset and count, a refresh interval and a status
 * string. It is a mutable Parcelable bean, and each field has a getter, a void setter and a
 * with-method returning this. writeToParcel writes the list first with writeList and then the six
 * scalar values with writeValue. The Parcel constructor reads them back in that same order.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Favoritenewscarousel implements Parcelable {

    /**
     * The list must exist before the Parcel constructor body runs, because readList fills a given
     * list rather than returning a new one.
     */
    private List<Content> content = new ArrayList<Content>();
    private String productAPIURL = "";
    /**
     * The four int fields default to 0. Nothing here checks resultsLimit, resultsOffset or
     * resultsCount against each other or against the size of content.
     */
    private int resultsLimit;
    private int resultsOffset;
    private int resultsCount;
    private int refreshInterval;
    private String status = "";
    public final static Creator<Favoritenewscarousel> CREATOR = new Creator<Favoritenewscarousel>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Favoritenewscarousel createFromParcel(Parcel in) {
            return new Favoritenewscarousel(in);
        }

        public Favoritenewscarousel[] newArray(int size) {
            return (new Favoritenewscarousel[size]);
        }

    };

    protected Favoritenewscarousel(Parcel in) {
        // The list is read first because writeList is the first write. The Content class loader is
        // passed so readList can resolve the element classes recorded by writeList.
        in.readList(this.content, (Content.class.getClassLoader()));
        this.productAPIURL = ((String) in.readValue((String.class.getClassLoader())));
        // Each (int) cast unboxes the Integer that writeValue stored for an int field. These reads
        // always get a non-null value, since an int was boxed on write.
        this.resultsLimit = ((int) in.readValue((int.class.getClassLoader())));
        this.resultsOffset = ((int) in.readValue((int.class.getClassLoader())));
        this.resultsCount = ((int) in.readValue((int.class.getClassLoader())));
        this.refreshInterval = ((int) in.readValue((int.class.getClassLoader())));
        // Status is the last value in the layout, matching the final write in writeToParcel.
        this.status = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Re-assigns the same list and string defaults as the field initializers, leaving the ints at
     * 0.
     */
    public Favoritenewscarousel() {
        this.content = new ArrayList<Content>();
        this.productAPIURL = "";
        this.status = "";
    }

    /**
     * @return The content
     */
    public List<Content> getContent() {
        // Returns the live list, not a copy, so items a caller adds are included by the next
        // writeToParcel.
        return content;
    }

    /**
     * @param content The content
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    public Favoritenewscarousel withContent(List<Content> content) {
        this.content = content;
        return this;
    }

    /**
     * @return The productAPIURL
     */
    public String getProductAPIURL() {
        return productAPIURL;
    }

    /**
     * @param productAPIURL The productAPIURL
     */
    public void setProductAPIURL(String productAPIURL) {
        this.productAPIURL = productAPIURL;
    }

    public Favoritenewscarousel withProductAPIURL(String productAPIURL) {
        this.productAPIURL = productAPIURL;
        return this;
    }

    /**
     * @return The resultsLimit
     */
    public int getResultsLimit() {
        return resultsLimit;
    }

    /**
     * @param resultsLimit The resultsLimit
     */
    public void setResultsLimit(int resultsLimit) {
        this.resultsLimit = resultsLimit;
    }

    public Favoritenewscarousel withResultsLimit(int resultsLimit) {
        this.resultsLimit = resultsLimit;
        return this;
    }

    /**
     * @return The resultsOffset
     */
    public int getResultsOffset() {
        return resultsOffset;
    }

    /**
     * @param resultsOffset The resultsOffset
     */
    public void setResultsOffset(int resultsOffset) {
        this.resultsOffset = resultsOffset;
    }

    public Favoritenewscarousel withResultsOffset(int resultsOffset) {
        this.resultsOffset = resultsOffset;
        return this;
    }

    /**
     * @return The resultsCount
     */
    public int getResultsCount() {
        return resultsCount;
    }

    /**
     * @param resultsCount The resultsCount
     */
    public void setResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
    }

    public Favoritenewscarousel withResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
        return this;
    }

    /**
     * @return The refreshInterval
     */
    public int getRefreshInterval() {
        return refreshInterval;
    }

    /**
     * @param refreshInterval The refreshInterval
     */
    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public Favoritenewscarousel withRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
        return this;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public Favoritenewscarousel withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first so the reader's readList lines up. For example, a carousel with two items,
        // limit 10 and offset 0 writes the two-item list, then productAPIURL, then 10, 0,
        // resultsCount and refreshInterval, and status last.
        dest.writeList(content);
        dest.writeValue(productAPIURL);
        dest.writeValue(resultsLimit);
        dest.writeValue(resultsOffset);
        dest.writeValue(resultsCount);
        dest.writeValue(refreshInterval);
        dest.writeValue(status);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

}
