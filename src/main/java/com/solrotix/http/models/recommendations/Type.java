/*
 * Holds an integer id, a name, a code, a deletable flag and a maximum count, and moves them
 * through a Parcel. writeToParcel writes the five values in field order with writeValue, boxing
 * the int and boolean fields. createFromParcel reads them back in the same order and unboxes them
 * through casts, so the two methods must stay aligned.
 */
package com.solrotix.http.models.recommendations;

import android.os.Parcel;
import android.os.Parcelable;

public class Type implements Parcelable {

    /**
     * Primitive fields start at Java's defaults: id and maxAllowed are 0 and isDeletable is false
     * until they are set or read from a parcel.
     */
    private int id;
    private String name = "";
    private String code = "";
    private boolean isDeletable;
    private int maxAllowed;

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The isDeletable
     */
    public boolean isIsDeletable() {
        return isDeletable;
    }

    /**
     * 
     * @param isDeletable
     *     The isDeletable
     */
    public void setIsDeletable(boolean isDeletable) {
        this.isDeletable = isDeletable;
    }

    /**
     * 
     * @return
     *     The maxAllowed
     */
    public int getMaxAllowed() {
        return maxAllowed;
    }

    /**
     * 
     * @param maxAllowed
     *     The maxAllowed
     */
    public void setMaxAllowed(int maxAllowed) {
        this.maxAllowed = maxAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is autoboxed to Integer, so readValue later returns an Integer that the cast in
        // createFromParcel unboxes.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(code);
        // The boolean is boxed to Boolean here, and the read at the same position casts it back.
        dest.writeValue(isDeletable);
        dest.writeValue(maxAllowed);
    }

    public static final Parcelable.Creator<Type> CREATOR = new Creator<Type>() {

         public Type createFromParcel(Parcel in) {
            Type value = new Type();
            // int.class is a primitive type and has no class loader, so null is passed. readValue
            // needs none for Integer, and the cast then unboxes the value into the int field.
            value.id = (Integer) in.readValue(int.class.getClassLoader());
            value.name = (String) in.readValue(String.class.getClassLoader());
            value.code = (String) in.readValue(String.class.getClassLoader());
            value.isDeletable = (Boolean) in.readValue(boolean.class.getClassLoader());
            // The last read pairs with the last write, maxAllowed, and is unboxed in the same way
            // as id.
            value.maxAllowed = (Integer) in.readValue(int.class.getClassLoader());
            return value;
        }

        public Type[] newArray(int size) {
            return new Type[size];
        }

    };

}
