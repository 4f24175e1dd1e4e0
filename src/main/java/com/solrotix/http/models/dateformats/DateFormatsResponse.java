/*
 * Wraps one DateFormats as the top-level response object. The default is an empty DateFormats, so
 * getDateFormats returns non-null unless null is set or parceled in.
 */
package com.solrotix.http.models.dateformats;

import android.os.Parcel;
import android.os.Parcelable;

public class DateFormatsResponse implements Parcelable {

    private DateFormats dateFormats = new DateFormats();

    public DateFormats getDateFormats() {
        return dateFormats;
    }

    public void setDateFormats(DateFormats dateFormats) {
        this.dateFormats = dateFormats;
    }

    public DateFormatsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the nested object's class name ahead of its fields. That is how
        // createFromParcel can find DateFormats.CREATOR through the class loader passed to
        // readValue.
        dest.writeValue(this.dateFormats);
    }

    public static final Parcelable.Creator<DateFormatsResponse> CREATOR = new Parcelable.Creator<DateFormatsResponse>() {
        @Override
        public DateFormatsResponse createFromParcel(Parcel source) {
            DateFormatsResponse response = new DateFormatsResponse();
            response.dateFormats = (DateFormats) source.readValue(DateFormats.class.getClassLoader());
            return response;
        }

        @Override
        public DateFormatsResponse[] newArray(int size) {
            return new DateFormatsResponse[size];
        }
    };
}
