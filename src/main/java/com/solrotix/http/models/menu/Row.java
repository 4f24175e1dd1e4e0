package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a menu: its items.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Row implements Parcelable {

    private List<Item_> items = new ArrayList<>();

    public List<Item_> getItems() {
        return items;
    }

    public void setItems(List<Item_> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Row> CREATOR = new Creator<Row>() {

        public Row createFromParcel(Parcel in) {
            Row instance = new Row();
            in.readList(instance.items, Item_.class.getClassLoader());
            return instance;
        }

        public Row[] newArray(int size) {
            return new Row[size];
        }
    };
}
