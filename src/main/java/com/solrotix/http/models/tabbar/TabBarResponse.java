/*
 * Holds a list of tab bar entries with two integer values and passes them between Android
 * components as a Parcelable. The two ints are written as boxed values and the list with
 * writeList, and the Parcel constructor reads them back in the same order.
 */
package com.solrotix.http.models.tabbar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TabBarResponse implements Parcelable {
    private int tabBarCheckSum;
    private int currentTrigger;
    private List<TabBar> tabBar;

    public TabBarResponse() {
        tabBar = new ArrayList<>();
    }

    /**
     * writeValue boxed each int, so readValue yields an Integer that is cast and unboxed; the
     * values must be read in the order they were written.
     */
    protected TabBarResponse(Parcel in) {
        tabBarCheckSum = (Integer) in.readValue(Integer.class.getClassLoader());
        currentTrigger = (Integer) in.readValue(Integer.class.getClassLoader());
        tabBar = new ArrayList<>();
        // Elements are appended into the fresh list, using TabBar's class loader to rebuild them.
        in.readList(tabBar, TabBar.class.getClassLoader());
    }

    public int getTabBarCheckSum() {
        return tabBarCheckSum;
    }

    public void setTabBarCheckSum(int tabBarCheckSum) {
        this.tabBarCheckSum = tabBarCheckSum;
    }

    public int getCurrentTrigger() {
        return currentTrigger;
    }

    public void setCurrentTrigger(int currentTrigger) {
        this.currentTrigger = currentTrigger;
    }

    /**
     * Returns the stored list itself, not a copy, so caller changes affect this object.
     */
    public List<TabBar> getTabBar() {
        return tabBar;
    }

    public void setTabBar(List<TabBar> tabBar) {
        this.tabBar = tabBar;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tabBarCheckSum);
        dest.writeValue(currentTrigger);
        dest.writeList(tabBar);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabBarResponse> CREATOR = new Creator<TabBarResponse>() {
        @Override
        public TabBarResponse createFromParcel(Parcel in) {
            return new TabBarResponse(in);
        }

        @Override
        public TabBarResponse[] newArray(int size) {
            return new TabBarResponse[size];
        }
    };
}
