/*
 * Pairs a restriction type string with a list of device strings and passes both through a Parcel:
 * the type via writeValue, then the list via writeList. The defaults are an empty string and an
 * empty ArrayList. Each field has a getter, a setter and a with-method returning this.
 */
package com.solrotix.http.models.startupmodules;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DeviceRestrictions implements Parcelable {

    private String type = "";
    /**
     * The field initializer runs before the Parcel constructor body, so readList has a non-null
     * list to append into. Because that list starts empty, it ends up holding only the parceled
     * entries.
     */
    private List<String> devices = new ArrayList<String>();
    public final static Creator<DeviceRestrictions> CREATOR = new Creator<DeviceRestrictions>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DeviceRestrictions createFromParcel(Parcel in) {
            return new DeviceRestrictions(in);
        }

        public DeviceRestrictions[] newArray(int size) {
            return (new DeviceRestrictions[size]);
        }

    };

    protected DeviceRestrictions(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        // The list is read second because writeToParcel writes it after the type string.
        in.readList(this.devices, (java.lang.String.class.getClassLoader()));
    }

    public DeviceRestrictions() {
        this.type = "";
        this.devices = new ArrayList<String>();
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    public DeviceRestrictions withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * @return The devices
     */
    public List<String> getDevices() {
        // Returns the held list itself, so a caller that adds or removes devices changes this
        // object's state.
        return devices;
    }

    /**
     * @param devices The devices
     */
    public void setDevices(List<String> devices) {
        this.devices = devices;
    }

    public DeviceRestrictions withDevices(List<String> devices) {
        this.devices = devices;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeList(devices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
