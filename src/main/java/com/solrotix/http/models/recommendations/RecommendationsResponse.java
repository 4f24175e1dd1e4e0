/*
 * Top-level body of a recommendations reply. Jackson binds the JSON "recommendations" array to the
 * list through the annotated getter and setter. The same list can then be sent through a Parcel
 * with writeList and rebuilt by CREATOR.
 */
package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class RecommendationsResponse implements Parcelable {
    /**
     * Empty by default, so a reply that lacks the key still gives an empty list, since Jackson
     * calls the setter only for keys that are present. The default list is also where readList
     * puts the parceled items.
     */
    private List<Recommendation> recommendations = new ArrayList<Recommendation>();

    /**
    * 
    * @return The recommendations
    */
    @JsonProperty("recommendations")
    public List<Recommendation> getRecommendations() {
            return recommendations;
    }

    /**
    * 
    * @param recommendations The recommendations
    */
    @JsonProperty("recommendations")
    public void setRecommendations(List<Recommendation> recommendations) {
            this.recommendations = recommendations;
    }

    @Override
    public int describeContents() {
            return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(recommendations);
    }

    public static final Parcelable.Creator<RecommendationsResponse> CREATOR = new Creator<RecommendationsResponse>() {

            public RecommendationsResponse createFromParcel(Parcel in) {
                    RecommendationsResponse value = new RecommendationsResponse();
                    // Adds the parceled items into the default empty list in place, and
                    // Recommendation's class loader rebuilds each element.
                    in.readList(value.recommendations, Recommendation.class.getClassLoader());
                    return value;
            }

            public RecommendationsResponse[] newArray(int size) {
                    return new RecommendationsResponse[size];
            }

    };

}
