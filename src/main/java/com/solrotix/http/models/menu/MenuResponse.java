/*
 * Wraps one Menu so it can be passed around or sent through a Parcel. writeToParcel writes the
 * Menu as a single value, and the Parcel constructor reads it back with the Menu class loader.
 */
package com.solrotix.http.models.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class MenuResponse implements Parcelable {

    /**
     * Starts as an empty Menu, so getMenu returns non-null unless setMenu or withMenu is given
     * null.
     */
    private Menu menu = new Menu();

    /**
     * 
     * @return
     *     The menu
     */
    public Menu getMenu() {
        return menu;
    }

    /**
     * 
     * @param menu
     *     The menu
     */
    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public MenuResponse withMenu(Menu menu) {
        this.menu = menu;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(menu);
    }

    public MenuResponse() {
        this.menu = new Menu();
    }

    protected MenuResponse(Parcel in) {
        this.menu = new Menu();
        this.menu = (Menu) in.readValue(Menu.class.getClassLoader());
    }

    /**
     * Android locates this static CREATOR field to rebuild MenuResponse objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<MenuResponse> CREATOR = new Parcelable.Creator<MenuResponse>() {
        @Override
        public MenuResponse createFromParcel(Parcel source) {
            return new MenuResponse(source);
        }

        @Override
        public MenuResponse[] newArray(int size) {
            return new MenuResponse[size];
        }
    };
}
