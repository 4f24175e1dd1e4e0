/*
 * Holds one page of feed results (the content items plus the URL, limit, offset, count and status
 * values) and flattens it into an Android Parcel so it can pass between components. writeToParcel
 * and the Parcel constructor are a matched pair over the same six values in the same order, and
 * CREATOR is how the framework reaches that constructor.
 */
package com.solrotix.http.models.onefeed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OneFeedResponse implements Parcelable {

    /**
     * Starts as an empty list so the Parcel constructor can append into it; it becomes null only
     * if null is passed to setContent or withContent.
     */
    private List<Content> content = new ArrayList<>();

    private String productAPIURL = "";

    private int resultsLimit;

    private int resultsOffset;

    private int resultsCount;

    private String status = "";

    public OneFeedResponse() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and reordering either side
     * shifts every later value into the wrong field. readList appends to the list made by the
     * field initializer rather than replacing it.
     */
    protected OneFeedResponse(Parcel in) {
        in.readList(this.content, Content.class.getClassLoader());
        this.productAPIURL = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue boxed the int to an Integer, so readValue returns that Integer and the cast
        // unboxes it. int.class.getClassLoader() is null because int is a primitive.
        this.resultsLimit = ((int) in.readValue((int.class.getClassLoader())));
        this.resultsOffset = ((int) in.readValue((int.class.getClassLoader())));
        this.resultsCount = ((int) in.readValue((int.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
    }

    public List<Content> getContent() {
        return content;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getContent.
     */
    public void setContent(List<Content> content) {
        this.content = content;
    }

    /**
     * Does the same as setContent but returns this, so several with-calls can be chained on one
     * instance.
     */
    public OneFeedResponse withContent(List<Content> content) {
        this.content = content;
        return this;
    }

    public String getProductAPIURL() {
        return productAPIURL;
    }

    public void setProductAPIURL(String productAPIURL) {
        this.productAPIURL = productAPIURL;
    }

    public OneFeedResponse withProductAPIURL(String productAPIURL) {
        this.productAPIURL = productAPIURL;
        return this;
    }

    public int getResultsLimit() {
        return resultsLimit;
    }

    public void setResultsLimit(int resultsLimit) {
        this.resultsLimit = resultsLimit;
    }

    public OneFeedResponse withResultsLimit(int resultsLimit) {
        this.resultsLimit = resultsLimit;
        return this;
    }

    public int getResultsOffset() {
        return resultsOffset;
    }

    public void setResultsOffset(int resultsOffset) {
        this.resultsOffset = resultsOffset;
    }

    public OneFeedResponse withResultsOffset(int resultsOffset) {
        this.resultsOffset = resultsOffset;
        return this;
    }

    public int getResultsCount() {
        return resultsCount;
    }

    public void setResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
    }

    public OneFeedResponse withResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public OneFeedResponse withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * writeValue tags each value with its type, so a null String is read back as null rather than
     * the empty-string default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(content);
        dest.writeValue(productAPIURL);
        dest.writeValue(resultsLimit);
        dest.writeValue(resultsOffset);
        dest.writeValue(resultsCount);
        dest.writeValue(status);
    }

    /**
     * Android finds this public static field by name to recreate instances; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<OneFeedResponse> CREATOR = new Parcelable.Creator<OneFeedResponse>() {
        @Override
        public OneFeedResponse createFromParcel(Parcel in) {
            return new OneFeedResponse(in);
        }

        @Override
        public OneFeedResponse[] newArray(int size) {
            return new OneFeedResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
