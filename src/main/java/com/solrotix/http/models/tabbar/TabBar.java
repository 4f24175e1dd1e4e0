package com.solrotix.http.models.tabbar;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One tab of the tab bar: its tooltip and selected-state style overrides.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TabBar implements Parcelable {

    private Tooltip tooltip;
    private SelectedStateStyleOverrides selectedStateStyleOverrides;

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public SelectedStateStyleOverrides getSelectedStateStyleOverrides() {
        return selectedStateStyleOverrides;
    }

    public void setSelectedStateStyleOverrides(SelectedStateStyleOverrides selectedStateStyleOverrides) {
        this.selectedStateStyleOverrides = selectedStateStyleOverrides;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tooltip);
        dest.writeValue(selectedStateStyleOverrides);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TabBar> CREATOR = new Creator<TabBar>() {

        public TabBar createFromParcel(Parcel in) {
            TabBar instance = new TabBar();
            instance.tooltip = (Tooltip) in.readValue(Tooltip.class.getClassLoader());
            instance.selectedStateStyleOverrides = (SelectedStateStyleOverrides) in.readValue(SelectedStateStyleOverrides.class.getClassLoader());
            return instance;
        }

        public TabBar[] newArray(int size) {
            return new TabBar[size];
        }
    };
}
